/*
 * ChannelScope subclass that only keeps an Executable, exposed as delegate.
 */
package app.ui

class DelegatingState(val delegate: Executable) : ChannelScope() {
}
