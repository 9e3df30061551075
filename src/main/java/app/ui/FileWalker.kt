/*
 * Walks one directory level one step at a time. The walker first offers the directory itself
 * through the enter callback. It then lists the children once and hands them out one per call, and
 * it calls the leave callback when the level is finished.
 */
package app.ui

import java.io.File

private class FileWalker(private val config: WalkOptions, file: File) : FileTreeBase(file) {

    private var files: Array<File>? = null

    private var index = 0

    private var done = false

    /**
     * A null result means either that enter rejected the directory, which leaves done unset so the
     * next call asks enter again, or that no child is left.
     */
    override fun step(): File? {
        if (!done) {
            val enter = config.callbacks.enterFn()
            if (enter == null || enter(file)) {
                done = true
                return file
            }
            return null
        }
        val array = files
        if (array != null && index >= array.size) {
            config.callbacks.leaveFn()?.invoke(file)
            return null
        }
        // listFiles gives null when the directory cannot be read. That case goes to failFn and
        // then ends like an empty listing.
        if (files == null) {
            files = file.listFiles()
            if (files == null) {
                config.callbacks.failFn()?.invoke(
                    file,
                    FileAccessException(
                        file,
                        msg = StringDecoder.decode(
                            "",
                            (RandomSource.nextInt2() xor 0xffffebcb.toInt()).toShort(),
                            (RandomSource.nextInt2() xor 0xffffd24b.toInt()).toShort()
                        )
                    )
                )
            }
            val listed = files
            if (listed == null || listed.isEmpty()) {
                config.callbacks.leaveFn()?.invoke(file)
                return null
            }
        }
        return files!![index++]
    }
}
