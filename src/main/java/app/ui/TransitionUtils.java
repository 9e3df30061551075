/*
 * Static helpers for view transitions: finding a view by id up its parent chain, reading view
 * rectangles in parent and screen coordinates, and interpolating floats, ints and per-corner shape
 * sizes over a sub-range of progress. They also apply duration, interpolator and path motion from
 * theme attributes to a Transition, and draw scaled, translated overlays with optional alpha. The
 * range interpolators share one rule: progress before rangeStart gives the start value and after
 * rangeEnd the end value. In between, progress is rescaled to a 0..1 fraction for lerp.
 * SCRATCH_RECT is one static mutable RectF shared by every saveLayerAlpha call. route maps a
 * seed-reduced task code to the matching helper.
 */
package app.ui;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.transition.PathMotion;
import android.transition.PatternPathMotion;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.AttrRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.PathParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 转场动画工具类
 * 
 * <p>包含转场动画中使用的各种工具方法，包括：
 * <ul>
 *   <li>视图查找和坐标计算</li>
 *   <li>圆角形状插值</li>
 *   <li>RectF/Rect 操作</li>
 *   <li>线性插值等数学工具</li>
 * </ul>
 */
public class TransitionUtils {

    /**
     * 获取矩形面积
     *
     * @param r 矩形
     * @return 面积 (width × height)
     */
    public static float getArea(RectF r) {
        // width() is right minus left and height() is bottom minus top, so an inverted rect can
        // give a negative or flipped product; a 10 by 4 rect gives 40.
        return r.width() * r.height();
    }

    /**
     * 使用 RectClipper 变换形状的每个圆角尺寸
     *
     * @param shape   要裁剪的形状
     * @param bounds  边界矩形
     * @return 裁剪后的形状
     */
    public static ShapeAppearanceModel clipToBounds(ShapeAppearanceModel shape, RectF bounds) {
        // One RectClipper built from bounds is used for all corner sizes. The returned model is
        // whatever withTransformedCornerSizes produces.
        return shape.withTransformedCornerSizes(
                new RectClipper(bounds)
        );
    }

    /**
     * 创建纯色着色器
     *
     * @param color 颜色值
     * @return 纯色 Shader
     */
    public static Shader createSolidShader(int color) {
        // Both color stops are equal, so the clamped, zero-length gradient can only yield that one
        // color and acts as a solid-color Shader.
        return new LinearGradient(0, 0, 0, 0, color, color, Shader.TileMode.CLAMP);
    }

    /**
     * 返回两个对象中第一个非 null 的对象
     *
     * @param obj1 第一个对象
     * @param obj2 第二个对象（如果 obj1 为 null）
     * @param <T>  对象类型
     * @return 第一个非 null 的对象
     */
    @SuppressWarnings("TypeParameterUnusedInFormals")
    public static <T> T firstNonNull(@Nullable T obj1, T obj2) {
        // When obj1 is null, obj2 is returned as is, so the result is null if both are null.
        return obj1 != null ? obj1 : obj2;
    }

    /**
     * 根据 ID 获取视图
     *
     * <p>先尝试在指定视图中查找，如果找不到则在其自身及祖先视图中查找。
     *
     * @param base 基础视图
     * @param id   视图 ID
     * @return 找到的视图
     */
    @NonNull
    public static View requireViewById(@NonNull View base, @IdRes int id) {
        // 先尝试直接从 id 获取
        View view = base.findViewById(id);
        // findViewById checks base itself and its descendants, so a hit here needs no ancestor
        // walk.
        if (view != null) {
            return view;
        }

        // 向上在祖先视图中查找，找不到时抛出异常
        return findView(base, id);
    }

    /**
     * 在视图层级中向上查找指定 ID 的视图
     *
     * @param view 起始视图
     * @param id   视图 ID
     * @return 找到的视图
     * @throws IllegalArgumentException 如果没找到
     */
    public static View findView(View view, int id) {
        // The name is resolved before the walk and used only in the error message. getResourceName
        // throws Resources.NotFoundException for an id with no resource name, even when a matching
        // ancestor exists.
        String resourceName = view.getResources().getResourceName(id);
        View match = view;

        // Checks view itself first, then each parent in turn. The walk stops at the first parent
        // that is not a View, for example the hierarchy root's parent, or at null.
        while (match != null) {
            if (match.getId() == id) {
                return match;
            } else {
                ViewParent parent = match.getParent();
                if (parent instanceof View) {
                    match = (View)parent;
                } else {
                    match = null;
                }
            }
        }

        // 解码附加在资源名后的错误信息
        StringBuilder message = new StringBuilder().append(resourceName);
        // The key is recomputed from RandomSource.nextInt2() on every failure. Each code point is
        // lowered by key plus its position, then passed through the CharCodec chosen for that code
        // point.
        short key = (short) (RandomSource.nextInt2() ^ 0xffff9711);
        // The array is sized by char count, which is never less than the number of code points, so
        // length cannot run past the array.
        int[] chars = new int["".length()];
        CodePointReader iterator = new CodePointReader("");
        int length = 0;
        while (iterator.hasNext()) {
            // next() returns whole code points, so a surrogate pair counts once toward the
            // position added to the key.
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[length] = codec.modulate(codec.removeOffset(codePoint) - (key + length));
            length++;
        }
        // Only the first length entries are used, because supplementary characters leave unused
        // slots at the end of the array.
        throw new IllegalArgumentException(message.append(new String(chars, 0, length)).toString());
    }

    /**
     * 获取视图在屏幕上的位置和大小
     *
     * @param view 目标视图
     * @return 屏幕坐标矩形 (RectF)
     */
    @NonNull
    public static RectF getScreenRect(@NonNull View view) {
        // getLocationOnScreen fills loc with left and top in screen pixels, and the view's size is
        // added to get right and bottom. For example, loc (100, 200) with size 50 by 30 gives
        // (100, 200, 150, 230).
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        return new RectF(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
    }

    /**
     * 获取视图在其父容器中的相对位置和大小 (RectF)
     *
     * @param view 目标视图
     * @return 相对坐标矩形 (RectF)
     */
    @NonNull
    public static RectF getViewRect(@NonNull View view) {
        // The bounds are parent-relative layout positions that ignore translation and scale, so
        // during an animation they can differ from where the view is drawn.
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }


    /**
     * 获取视图在其父容器中的相对位置和大小 (Rect)
     *
     * @param view 目标视图
     * @return 相对坐标矩形 (Rect)
     */
    @NonNull
    public static Rect getViewBounds(@NonNull View view) {
        // Integer counterpart of getViewRect, for APIs that take a Rect.
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * 检查形状是否有圆角
     *
     * @param shape 要检查的形状
     * @param bounds 边界矩形
     * @return 如果有任何圆角不为 0 则返回 true
     */
    public static boolean hasAnyChange(ShapeAppearanceModel shape, RectF bounds) {
        // measureRect turns each corner size into pixels for bounds, and evaluation stops at the
        // first non-zero corner. Only a shape whose four corners all measure exactly 0 returns
        // false.
        return shape.getTopLeftCornerSize().measureRect(bounds) != 0
                || shape.getTopRightCornerSize().measureRect(bounds) != 0
                || shape.getBottomRightCornerSize().measureRect(bounds) != 0
                || shape.getBottomLeftCornerSize().measureRect(bounds) != 0;
    }

    // === 矩形布局计算 ===

    /**
     * 计算矩形布局信息
     *
     * <p>交由 RectMeasurers 根据矩形计算。
     *
     * @param startRect 矩形
     * @param rect 布局对象
     * @return 计算结果
     */
    public static RectMeasurer computeLayout(RectF startRect, RectMeasurer rect) {
        // Both arguments go to ScaleFactor.of unchanged, and no computation happens here.
        return ScaleFactor.of(startRect, rect);
    }

    // === 数学工具方法 ===

    /**
     * 线性插值
     *
     * @param start    起始值
     * @param end      结束值
     * @param progress 进度 [0, 1]
     * @return 插值结果
     */
    public static float lerp(float start, float end, float progress) {
        // Progress outside [0, 1] extrapolates. lerp(10, 20, 1.5) gives 25, and lerp(10, 20, -0.5)
        // gives 5.
        return start + progress * (end - start);
    }

    /**
     * 范围映射插值
     *
     * @param start      起始值
     * @param end        结束值
     * @param rangeStart 范围起始
     * @param rangeEnd   范围结束
     * @param progress   当前进度
     * @return 插值结果
     */
    public static float interpolateRange(float start, float end, float rangeStart, float rangeEnd, float progress) {
        // Same as the checked variant with recovery off, so progress below rangeStart yields start
        // and above rangeEnd yields end.
        return interpolateRangeChecked(start, end, rangeStart, rangeEnd, progress, false);
    }

    /**
     * 安全的范围映射插值
     *
     * @param start             起始值
     * @param end               结束值
     * @param rangeStart        范围起始
     * @param rangeEnd          范围结束
     * @param progress          当前进度
     * @param allowZoomRecovery 为 true 且进度超出 [0,1] 时直接按进度线性插值
     * @return 插值结果
     */
    public static float interpolateRangeChecked(float start, float end, float rangeStart, float rangeEnd, float progress, boolean allowZoomRecovery) {
        // With the flag set, progress below 0 or above 1 ignores the sub-range and extrapolates
        // over the whole span. For example, start 0, end 100 and progress 1.2 give 120 whatever
        // rangeStart and rangeEnd are.
        if (allowZoomRecovery && (progress < 0 || progress > 1)) {
            return lerp(start, end, progress);
        }
        if (progress < rangeStart) {
            return start;
        }
        if (progress > rangeEnd) {
            return end;
        }
        // Rescales progress to the sub-range. With range 0.2..0.6 and progress 0.4 the fraction is
        // 0.5, so start 0 and end 100 give 50. If rangeStart equals rangeEnd and progress equals
        // both, this divides 0 by 0 and returns NaN.
        return lerp(start, end, (progress - rangeStart) / (rangeEnd - rangeStart));
    }

    /**
     * 整数范围插值
     *
     * @param start      起始值
     * @param end        结束值
     * @param rangeStart 范围起始
     * @param rangeEnd   范围结束
     * @param progress   当前进度
     * @return 插值结果
     */
    public static int lerpInt(int start, int end, float rangeStart, float rangeEnd, float progress) {
        // The clamping matches interpolateRangeChecked without the recovery option.
        if (progress < rangeStart) {
            return start;
        }
        if (progress > rangeEnd) {
            return end;
        }
        // The int cast truncates toward zero. A fraction of 0.37 between 0 and 10 gives 3.7, which
        // becomes 3, and -3.7 would become -3. A NaN fraction from an empty range casts to 0.
        return (int) lerp(start, end, (progress - rangeStart) / (rangeEnd - rangeStart));
    }

    /**
     * 形状状态插值
     *
     * @param startShape  起始形状
     * @param endShape    结束形状
     * @param startBounds 起始边界
     * @param endBounds    结束边界
     * @param rangeStart   范围起始
     * @param rangeEnd     范围结束
     * @param progress     当前进度
     * @return 插值后的形状
     */
    public static ShapeAppearanceModel interpolateState(ShapeAppearanceModel startShape, ShapeAppearanceModel endShape, RectF startBounds, RectF endBounds, float rangeStart, float rangeEnd, float progress) {
        // Out-of-range progress returns the given shape objects themselves, not new ones.
        if (progress < rangeStart) return startShape;
        if (progress > rangeEnd) return endShape;
        // A fresh evaluator is built per call, holding both bounds, the range and progress. Only
        // startBounds reaches interpolateWithEvaluator, where it decides which shape's builder is
        // the base.
        StateEvaluator evaluator = new StateRangeEvaluator(
                startBounds, endBounds, rangeStart, rangeEnd, progress);
        return interpolateWithEvaluator(startShape, endShape, startBounds, evaluator);
    }

    // === Transition 工具方法 ===

    /**
     * 安全地向 TransitionSet 添加动画
     *
     * @param set        目标 TransitionSet
     * @param transition 要添加的动画
     */
    public static void addTransitionSafely(TransitionSet set, Transition transition) {
        // A null transition is skipped instead of being passed to TransitionSet.
        if (transition != null) {
            set.addTransition(transition);
        }
    }

    /**
     * 安全地从 TransitionSet 移除动画
     *
     * @param set        目标 TransitionSet
     * @param transition 要移除的动画
     */
    public static void removeTransitionSafely(TransitionSet set, Transition transition) {
        // Same null check as addTransitionSafely, applied to removal.
        if (transition != null) {
            set.removeTransition(transition);
        }
    }

    /**
     * 从主题应用插值器
     *
     * @param transition  目标 Transition
     * @param context     上下文
     * @param attr        动画属性 ID
     * @param defaultInterpolator 默认插值器
     * @return 是否成功应用
     */
    public static boolean applyInterpolatorFromTheme(Transition transition, Context context, @AttrRes int attr, TimeInterpolator defaultInterpolator) {
        // 仅在尚未设置插值器时应用
        if (attr != DEFAULT_FLAG && transition.getInterpolator() == null) {
            // Runs only when attr is non-zero and no interpolator is set yet, so an interpolator
            // already on the transition is kept. defaultInterpolator is handed to
            // resolveInterpolator, and the method returns true whenever it sets a value.
            transition.setInterpolator(InterpolatorResolver.resolveInterpolator(context, attr, defaultInterpolator));
            return true;
        }
        return false;
    }

    public static final int MODE_START = 0;
    public static final int MODE_END = 1;
    /**
     * -1 is what Transition.getDuration() returns when no duration has been set. The same value is
     * passed to resolveAttrInt as the fallback.
     */
    public static final int NO_VALUE = -1;
    /**
     * An attr of 0 is treated as no attribute by applyInterpolatorFromTheme,
     * applyDurationFromTheme and applyPathMotionFromTheme.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * 从主题应用动画时长
     *
     * @param transition  目标 Transition
     * @param context    上下文
     * @param attr       动画时长属性 ID
     * @return 是否成功应用
     */
    public static boolean applyDurationFromTheme(Transition transition, Context context, @AttrRes int attr) {
        // 检查是否已有时长
        if (attr != DEFAULT_FLAG && transition.getDuration() == NO_VALUE) {
            // A result equal to NO_VALUE, whether it is the fallback or a real -1, leaves the
            // duration unchanged and the method returns false.
            int duration = InterpolatorResolver.resolveAttrInt(context, attr, NO_VALUE);
            if (duration != NO_VALUE) {
                transition.setDuration(duration);
                return true;
            }
        }
        return false;
    }

    /**
     * 从主题应用路径运动
     *
     * @param transition  目标 Transition
     * @param context    上下文
     * @param attr        路径运动属性 ID
     * @return 是否成功应用
     */
    public static boolean applyPathMotionFromTheme(Transition transition, Context context, @AttrRes int attr) {
        // Unlike the duration and interpolator helpers, this does not check the transition's
        // current value, so a resolved path motion replaces any existing one.
        if (attr != DEFAULT_FLAG) {
            // Exceptions from resolvePathMotion for unsupported theme values propagate to the
            // caller.
            PathMotion pathMotion = resolvePathMotion(context, attr);
            if (pathMotion != null) {
                transition.setPathMotion(pathMotion);
                return true;
            }
        }
        return false;
    }

    /**
     * 解析路径运动对象
     *
     * @param context 上下文
     * @param attr    主题属性 ID
     * @return 解析后的 PathMotion 对象，属性未找到或值为 0 时返回 null
     */
    @Nullable
    public static PathMotion resolvePathMotion(Context context, @AttrRes int attr) {
        // 从主题解析动画属性
        TypedValue value = new TypedValue();
        // The theme comes from invoking a no-argument method on context. Both the class name and
        // the method name are assembled at run time from code points shifted by keys derived from
        // SeedGenerator and RandomSource.
        Resources.Theme theme;
        try {
            // 通过反射获取主题，类名与方法名均为编码字符串
            short classKey = (short) (SeedGenerator.getSeed() ^ 0x1ab0);
            short classShift = (short) (SeedGenerator.getSeed() ^ 0x2845);
            // The array is sized by char count, an upper bound on code points, and new String
            // reads only the filled length.
            int[] classChars = new int["".length()];
            CodePointReader classIterator = new CodePointReader("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is lowered by the class key plus its position and by the shift,
                // then mapped through its codec.
                classChars[classLength] = codec.modulate(codec.removeOffset(codePoint) - (classKey + classLength) - classShift);
                classLength++;
            }
            // A failed class lookup falls into the outer catch and is rethrown unchanged.
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            short methodKey = (short) (RandomSource.nextInt2() ^ 0x27d6);
            short methodShift = (short) (RandomSource.nextInt2() ^ 0x1009);
            int[] methodChars = new int["".length()];
            CodePointReader methodIterator = new CodePointReader("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Here the key and position are added and the shift subtracted, the reverse of the
                // class-name loop, so the two loops cannot be swapped.
                methodChars[methodLength] = codec.modulate(methodKey + methodLength + codec.removeOffset(codePoint) - methodShift);
                methodLength++;
            }
            // getMethod finds only public methods, inherited ones included. NoSuchMethodException
            // goes to the outer catch.
            Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), new Class<?>[0]);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the invoked method's own exception, so callers see the original
                // Throwable instead of InvocationTargetException.
                throw e.getCause();
            }
            // A result that is not a Resources.Theme throws ClassCastException here, which is
            // rethrown like the rest.
            theme = (Resources.Theme) result;
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked or not, leave unchanged without a throws clause.
            // Writing it as a throw statement tells the compiler that theme is assigned on every
            // path that continues.
            throw rethrow(t);
        }
        // With resolveRefs true, references are followed to the final value. A missing attribute
        // yields null, so callers apply nothing.
        if (!theme.resolveAttribute(attr, value, true)) {
            return null;
        }

        // 处理资源 ID 类型
        if (value.type == TypedValue.TYPE_INT_DEC) {
            // An integer value selects a built-in motion. 0 means none and 1 means the Material
            // Components MaterialArcMotion. Any other integer is rejected.
            switch (value.data) {
                case 0:
                    return null;
                case 1:
                    return new com.google.android.material.transition.platform.MaterialArcMotion();
                default: {
                    short motionKey = (short) (RandomSource.nextInt2() ^ 0x2467);
                    short motionShift = (short) (RandomSource.nextInt2() ^ 0x1c9a);
                    int[] messageChars = new int["".length()];
                    CodePointReader messageIterator = new CodePointReader("");
                    int messageLength = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        messageChars[messageLength] = codec.modulate(codec.removeOffset(codePoint) - (motionKey + messageLength) + motionShift);
                        messageLength++;
                    }
                    // The rejected integer is appended to the message built above.
                    throw new IllegalArgumentException(new String(messageChars, 0, messageLength) + value.data);
                }
            }
        }

        // 处理路径字符串
        if (value.type != TypedValue.TYPE_STRING) {
            // Any value type other than a decimal integer or a string is rejected here.
            throw new IllegalArgumentException(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x188a)));
        }

        // The string is parsed as SVG-style path data. PatternPathMotion maps that path onto each
        // move's start and end points.
        Path path = PathParser.createPathFromPathData(String.valueOf(value.string));
        return new PatternPathMotion(path);
    }

    // === 绘制方法 ===

    /**
     * 创建图层透明度
     *
     * @param canvas 画布
     * @param rect   裁剪矩形
     * @param alpha  透明度
     * @return 保存图层返回值
     */
    public static int saveLayerAlpha(Canvas canvas, Rect rect, int alpha) {
        // Copies rect into the shared SCRATCH_RECT to get the RectF that saveLayerAlpha needs
        // without allocating. The returned save count is left for the caller to restore.
        SCRATCH_RECT.set(rect);
        return canvas.saveLayerAlpha(SCRATCH_RECT, alpha);
    }

    /**
     * 绘制内容
     *
     * @param canvas       画布
     * @param rect         边界
     * @param translateX   X 平移
     * @param translateY   Y 平移
     * @param scale        缩放比例
     * @param overlayAlpha 透明度，不大于 0 时不绘制
     * @param drawable     绘制回调
     */
    public static void drawScaledContent(Canvas canvas, Rect rect, float translateX, float translateY, float scale, int overlayAlpha, CanvasOverlay drawable) {
        // An alpha of 0 or less draws nothing, and an alpha of 255 or more draws with no extra
        // layer. Values in between push an offscreen layer with that alpha first.
        if (overlayAlpha > 0) {
            final int saveCount = canvas.save();
            canvas.translate(translateX, translateY);
            canvas.scale(scale, scale);
            if (overlayAlpha < 255) {
                // The layer rect is taken in the already translated and scaled coordinates.
                // Because the layer is saved after saveCount, the restore below also removes it.
                saveLayerAlpha(canvas, rect, overlayAlpha);
            }
            drawable.drawOverlay(canvas);
            // Restoring to the count taken before any change undoes the translate, the scale and
            // the optional layer in one call.
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Static scratch rect overwritten by each saveLayerAlpha call; its contents are valid only
     * until the next call.
     */
    public static final RectF SCRATCH_RECT = new RectF();

    /**
     * 使用评估器插值形状
     *
     * @param startShape  起始形状
     * @param endShape    结束形状
     * @param bounds      边界
     * @param evaluator   状态评估器
     * @return 插值后的形状
     */
    public static ShapeAppearanceModel interpolateWithEvaluator(ShapeAppearanceModel startShape, ShapeAppearanceModel endShape, RectF bounds, StateEvaluator evaluator) {
        // The base builder comes from startShape when any of its corners is non-zero for bounds,
        // and from endShape otherwise. Each of the four corners is then replaced with the
        // evaluator's result for that corner pair.
        boolean modeStart = hasAnyChange(startShape, bounds);
        ShapeAppearanceModel defaultShape = modeStart ? startShape : endShape;
        return defaultShape.toBuilder()
                .setTopLeftCornerSizeFromSize(evaluator.evaluate(startShape.getTopLeftCornerSize(), endShape.getTopLeftCornerSize()))
                .setTopRightCornerSizeFromSize(evaluator.evaluate(startShape.getTopRightCornerSize(), endShape.getTopRightCornerSize()))
                .setBottomLeftCornerSizeFromSize(evaluator.evaluate(startShape.getBottomLeftCornerSize(), endShape.getBottomLeftCornerSize()))
                .setBottomRightCornerSizeFromSize(evaluator.evaluate(startShape.getBottomRightCornerSize(), endShape.getBottomRightCornerSize()))
                .build();
    }

    // 按任务编号分派到对应的静态方法
    public static Object route(int task, Object... args) {
        // The divisor is computed from SeedGenerator at run time, so which case a task code
        // reaches depends on that seed. Arguments are cast and unboxed by position, so a wrong
        // type or too few arguments throws ClassCastException or ArrayIndexOutOfBoundsException.
        // Unmatched codes and void helpers return null.
        switch (task % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 3:
                return getArea((RectF) args[0]);
            case 4:
                return clipToBounds((ShapeAppearanceModel) args[0], (RectF) args[1]);
            case 5:
                return createSolidShader((Integer) args[0]);
            case 6:
                return firstNonNull(args[0], args[1]);
            case 7:
                return findView((View) args[0], (Integer) args[1]);
            case 8:
                return requireViewById((View) args[0], (Integer) args[1]);
            case 9:
                return getScreenRect((View) args[0]);
            case 10:
                return getViewRect((View) args[0]);
            case 11:
                return getViewBounds((View) args[0]);
            case 12:
                return hasAnyChange((ShapeAppearanceModel) args[0], (RectF) args[1]);
            case 13:
                return computeLayout((RectF) args[0], (RectMeasurer) args[1]);
            case 14:
                return lerp((Float) args[0], (Float) args[1], (Float) args[2]);
            case 15:
                return interpolateRange((Float) args[0], (Float) args[1], (Float) args[2], (Float) args[3], (Float) args[4]);
            case 16:
                return interpolateRangeChecked((Float) args[0], (Float) args[1], (Float) args[2], (Float) args[3], (Float) args[4], (Boolean) args[5]);
            case 17:
                return lerpInt((Integer) args[0], (Integer) args[1], (Float) args[2], (Float) args[3], (Float) args[4]);
            case 18:
                return interpolateState((ShapeAppearanceModel) args[0], (ShapeAppearanceModel) args[1], (RectF) args[2], (RectF) args[3], (Float) args[4], (Float) args[5], (Float) args[6]);
            case 19:
                addTransitionSafely((TransitionSet) args[0], (Transition) args[1]);
                return null;
            case 20:
                return applyDurationFromTheme((Transition) args[0], (Context) args[1], (Integer) args[2]);
            case 21:
                return applyInterpolatorFromTheme((Transition) args[0], (Context) args[1], (Integer) args[2], (TimeInterpolator) args[3]);
            case 22:
                return applyPathMotionFromTheme((Transition) args[0], (Context) args[1], (Integer) args[2]);
            case 23:
                removeTransitionSafely((TransitionSet) args[0], (Transition) args[1]);
                return null;
            case 24:
                return resolvePathMotion((Context) args[0], (Integer) args[1]);
            case 25:
                return saveLayerAlpha((Canvas) args[0], (Rect) args[1], (Integer) args[2]);
            case 26:
                drawScaledContent((Canvas) args[0], (Rect) args[1], (Float) args[2], (Float) args[3], (Float) args[4], (Integer) args[5], (CanvasOverlay) args[6]);
                return null;
            case 27:
                return interpolateWithEvaluator((ShapeAppearanceModel) args[0], (ShapeAppearanceModel) args[1], (RectF) args[2], (StateEvaluator) args[3]);
            default:
                return null;
        }
    }

    // 不经声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is. The declared
        // RuntimeException is never returned; it only lets callers write throw rethrow(t) to
        // satisfy the compiler's flow checks.
        throw (T) thrown;
    }
}
