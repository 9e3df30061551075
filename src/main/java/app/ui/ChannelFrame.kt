/*
 * Reports whether the held channel still accepts sends: null once closed, otherwise
 * NullValue.get().
 */
package app.ui

class ChannelFrame(
    @JvmField val scope: ChannelScope,
    @JvmField val mode: Channel<*>
) : AbstractHandler(scope) {
    override fun invokeOn(a: ChannelScope): Any? {
        return when (mode.isClosedForSend) {
            true -> null
            false -> NullValue.get()
        }
    }
}
