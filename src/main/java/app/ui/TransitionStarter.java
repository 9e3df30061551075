package app.ui;

import android.view.View;
import android.widget.FrameLayout;

/**
 * 在 run() 中调用 BadgeContext#attach(View, FrameLayout) 的 Runnable。
 *
 * @see BadgeContext#attach
 */
public class TransitionStarter implements Runnable {

    /** 要调用的 BadgeContext */
    public final BadgeContext transition;

    /** 目标视图（锚点视图） */
    public final View target;

    /** 容器 */
    public final FrameLayout container;

    public Object dispatch(int task, Object... args) {
        return perform(task, args);
    }

    private Object perform(int task, Object... args) {
        switch (task % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1906:
                transition.attach(target, container);
                return null;
            default:
                return null;
        }
    }

    /**
     * 调用 BadgeContext#attach
     *
     * @see BadgeContext#attach
     */
    @Override
    public void run() {
        perform(
        16210);
    }

    /**
     * 构造转场启动器
     *
     * @param transition  要调用的 BadgeContext
     * @param target      目标视图（锚点视图）
     * @param container   容器
     */
    public TransitionStarter(BadgeContext transition, View target, FrameLayout container) {
        this.transition = transition;
        this.target = target;
        this.container = container;
    }
}
