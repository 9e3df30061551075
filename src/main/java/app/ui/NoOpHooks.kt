package app.ui

/**
 * Six lifecycle hooks each pass their own code to dispatchNoOp. Every branch there returns null,
 * so no hook has any effect.
 */
object NoOpHooks {

    @JvmStatic fun onStart() { dispatchNoOp(216945) }
    @JvmStatic fun onStop() { dispatchNoOp(169266) }
    @JvmStatic fun onResume() { dispatchNoOp(216947) }
    @JvmStatic fun onPause() { dispatchNoOp(174036) }
    @JvmStatic fun onCancel() { dispatchNoOp(200261) }
    @JvmStatic fun onReset() { dispatchNoOp(61990) }

    @JvmStatic
    fun dispatchNoOp(i: Int,vararg args: Any?): Any? { val seedx = 0xda144913.toInt()
        // The seed is still read on every hook call, even though every key returns null.
        val c = i % (SeedGenerator.getSeed() xor seedx)
        return when (c) {
            1 -> null

            2 -> null

            3 -> null

            4 -> null

            5 -> null

            6 -> null

            else -> null
        }
    }
}
