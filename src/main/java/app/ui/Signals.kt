/*
 * Thirteen no-argument entry points each pass a fixed op code to dispatchSignals, which returns
 * null for every op code, so each call's only work is reading SeedGenerator.getSeed().
 */
package app.ui

object Signals {
    @JvmStatic fun runOne() { dispatchSignals(42913) }
    @JvmStatic fun runTwo() { dispatchSignals(69138) }
    @JvmStatic fun runThree() { dispatchSignals(61987) }
    @JvmStatic fun runFour() { dispatchSignals(216948) }
    @JvmStatic fun runFive() { dispatchSignals(33381) }
    @JvmStatic fun runSix() { dispatchSignals(236022) }
    @JvmStatic fun runSeven() { dispatchSignals(66759) }
    @JvmStatic fun runEight() { dispatchSignals(9544) }
    @JvmStatic fun runNine() { dispatchSignals(140665) }
    @JvmStatic fun runTen() { dispatchSignals(50074) }
    @JvmStatic fun runEleven() { dispatchSignals(224107) }
    @JvmStatic fun runTwelve() { dispatchSignals(159740) }
    @JvmStatic fun runThirteen() { dispatchSignals(104909) }

    @JvmStatic
    fun dispatchSignals(_op: Int, vararg _a: Any?): Any? {
        // If the constant xor the seed is zero, the remainder throws ArithmeticException, so the
        // seed must never equal the constant's bit pattern.
        when (_op % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 -> return null
        }
        return null
    }
}
