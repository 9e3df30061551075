/*
 * Runnable that, when run, calls release on whatever TextUtil.getTarget returns for the owning
 * TextUtil; the target is looked up at run time, not at construction, and any other dispatch index
 * does nothing.
 */
package app.ui;

public class ReleaseRunnable implements Runnable {

	public final TextUtil owner;

	public Object dispatch(int code, Object... args) {
		return dispatchInstance(code, args);
	}

	@Override
	public void run() {
		dispatchInstance(199778);
	}

	private Object dispatchInstance(int code, Object... args) {
		int index = code % (0xda144913 ^ SeedGenerator.getSeed());
		Object rtn = null;
		switch (index) {
		case 1906:
			TextUtil.getTarget(owner).release();
			break;
		default:
			return null;
		}
		return rtn;
	}

	public ReleaseRunnable(TextUtil ttf) {
		owner = ttf;
	}
}
