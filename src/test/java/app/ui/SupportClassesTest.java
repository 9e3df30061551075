package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The library copies and helpers that the app bundles: cases where they once gave wrong results. */
@RunWith(RobolectricTestRunner.class)
public class SupportClassesTest {

    // UI-kit copies

    @Test
    public void aCalendarWithNoSelectedTimeRestoresFromItsSnapshot() {
        assertNull(new CalendarState(new CalendarState().toSnapshot()).selectedTime);
    }

    @Test
    public void aLineToTheLeftPointsLeft() {
        PointSource end = new PointSource();
        end.x = -10;
        assertEquals(180f, Math.abs(new RotatedLabel(end, 0, 0).getAngle()), 0.01f);
    }

    // Kotlin copies

    @Test
    public void aLongArrayFindsTheFirstAndTheLastMatch() {
        LongArrayList list = new LongArrayList(new long[] {7, 8, 7});
        assertEquals(0, list.indexOfLong(7));
        assertEquals(2, list.lastIndexOfLong(7));
        assertEquals(0, list.indexOf(7L));
        assertEquals(2, list.lastIndexOf(7L));
    }

    @Test
    public void nullsSortFirst() {
        List<Integer> values = new ArrayList<>(Arrays.asList(2, null, 1));
        values.sort(new NullsFirstComparator<>(Comparator.<Integer>naturalOrder()));
        assertEquals(Arrays.asList(null, 1, 2), values);
    }

    @Test(timeout = 20000)
    @SuppressWarnings("unchecked")
    public void combiningFlowsEmitsOnceTheyHaveAllEmitted() throws Exception {
        Flow<?>[] flows = {FlowKt.flowOf(1), FlowKt.flowOf(2)};
        Flow<Object> combined = FlowKt.flow(new TaskRunnerCoroutine(flows, (values, c) -> Arrays.asList((Object[]) values), null));
        Object emitted = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.count(combined, (Continuation) c));
        assertEquals(1, emitted);
    }

    // the point codec of the pass crypto

    @Test
    public void aPointWithAShortCoordinateEncodesTo64Bytes() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        ECPublicKey key;
        do {
            key = (ECPublicKey) generator.generateKeyPair().getPublic();
        } while (key.getW().getAffineX().toByteArray().length > 31);
        ECPoint point = key.getW();
        byte[] encoded = EcPointCodec.encodePoint(key.getParams().getCurve(), point);
        assertEquals(point.getAffineX(), new BigInteger(1, Arrays.copyOf(encoded, 32)));
        assertEquals(point.getAffineY(), new BigInteger(1, Arrays.copyOfRange(encoded, 32, 64)));
    }
}
