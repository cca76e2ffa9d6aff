/*
 * Unit tests that pin the behaviour of several library classes, one test each, run under
 * Robolectric so android.os.Parcel works. They cover a flow copy that routes upstream values
 * through a transform, Parcelable round trips, the default config's empty answers, and a one-entry
 * immutable map checked against the Map contract. They also cover encoders that refuse to encode,
 * the scalar-kind switch table, and small state holders and option wrappers. Only the offset test
 * touches shared state: it changes the OffsetChecker singleton and puts it back to zero.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void flowCopyCollectsUpstreamThroughTheHandler() {
        // Upstream emits 1, 2 and 3 in order and ends with NoResult.INSTANCE, which collect must
        // hand back unchanged.
        SourceFlow upstream = (collector, callback) -> {
            for (int i = 1; i <= 3; i++) {
                collector.emit(i, callback);
            }
            return NoResult.INSTANCE;
        };
        FlowTransform doubled = (collector, value, callback) -> collector.emit((Integer) value * 2, callback);
        // The copy keeps the transform and upstream but takes the new capacity 8, so collecting it
        // still yields 2, 4, 6.
        FlowBase copy = new ChannelFlowCopy(doubled, upstream, null, 0, OverflowPolicy.SUSPEND)
                .copy(null, 8, OverflowPolicy.DROP_OLDEST);
        List<Object> seen = new ArrayList<>();
        assertSame(NoResult.INSTANCE, copy.collect((value, callback) -> seen.add(value), null));
        assertEquals(List.of(2, 4, 6), seen);
        assertEquals(8, ((ChannelFlowCopy) copy).capacity);
        // An upstream that reports suspension must have that marker passed straight out of
        // collect, here with a null overflow policy.
        SourceFlow suspended = (collector, callback) -> SuspendMarkers.COROUTINE_SUSPENDED;
        assertSame(SuspendMarkers.COROUTINE_SUSPENDED,
                new ChannelFlowCopy(doubled, suspended, null, 0, null).collect((v, c) -> null, null));
    }

    /**
     * Writing 77 after the value and reading it back after the creator runs proves the creator
     * consumed exactly what writeToParcel wrote.
     */
    static <T> T roundTrip(android.os.Parcelable value, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.writeInt(77);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals(77, parcel.readInt());
        parcel.recycle();
        return read;
    }

    @Test
    public void parcelablesComeBackEqual() {
        // Judging by the asserts, the constructor arguments run enabled, data, extended, ratio,
        // verbose.
        ConfigParcelable config = roundTrip(new ConfigParcelable(true, new byte[]{1, 2}, false, 1.5f, true),
                ConfigParcelable.CREATOR);
        assertTrue(config.enabled && !config.extended && config.verbose);
        assertArrayEquals(new byte[]{1, 2}, config.data);
        assertEquals(1.5f, config.ratio, 0f);
        // A null byte array must come back as null, not as an empty array.
        assertNull(roundTrip(new ConfigParcelable(false, null, true, 0f, false), ConfigParcelable.CREATOR).data);
        StringArrayParcelable strings = roundTrip(new StringArrayParcelable(9, new String[]{"a", "b"}),
                StringArrayParcelable.CREATOR);
        assertEquals(9, strings.code);
        assertArrayEquals(new String[]{"a", "b"}, strings.strings);
        assertEquals(2, StringArrayParcelable.CREATOR.newArray(2).length);
    }

    @Test
    public void defaultConfigAnswers() {
        DefaultConfig config = new DefaultConfig();
        assertTrue(config.getExtensions().isEmpty());
        assertSame(config.getDefaultInstance(), config.getDefaultInstance());
        assertTrue(config.getDefaultInstance().items.isEmpty());
        assertTrue(config.isAvailable());
        ConfigValue value = new ConfigValue() {};
        assertSame(value, config.readFrom(null, value));
        assertNull(config.readNull(null));
        assertNull(config.getOrNull(null));
        assertEquals(0, config.getSize());
    }

    @Test
    public void singletonMapViewsAndEquality() {
        // Key and value alternate in the backing array: index 0 is the key a, index 1 its value.
        SingletonImmutableMap map = new SingletonImmutableMap(new Object[]{"a", 1});
        assertEquals(1, map.get("a"));
        assertNull(map.get("b"));
        assertTrue(map.containsKey("a") && map.containsValue(1) && !map.containsValue(2));
        // Equality is checked both ways, and the hash must match Map.of, as the Map contract
        // requires.
        assertEquals(Map.of("a", 1), map);
        assertEquals(map, Map.of("a", 1));
        assertNotEquals(Map.of("a", 2), map);
        assertEquals(Map.of("a", 1).hashCode(), map.hashCode());
        assertEquals(Collections.singleton("a"), map.keySet());
        assertTrue(map.keySet().contains("a") && !map.keySet().contains("b"));
        assertEquals(List.of(1), new ArrayList<>(map.values()));
        // values() hands back one cached view on every call.
        assertSame(map.values(), map.values());
        assertEquals("{a=1}", map.toString());
        assertThrows(UnsupportedOperationException.class, () -> map.put("b", 2));
        // Size 1 means one key-value pair, so index 1 is already out of range.
        assertThrows(IndexOutOfBoundsException.class, () -> new KeyValueArrayList(new Object[]{"a", 1}, 1).get(1));
    }

    @Test
    public void encodersLoadAndRefuse() {
        // Each of the five encoders throws UnsupportedOperationException whatever the value.
        for (ValueEncoder encoder : new ValueEncoder[]{ProtoEncoder.INSTANCE, ProtoEncoderThree.INSTANCE,
                ProtoEncoderFour.INSTANCE, TaggedEncoderThree.INSTANCE, TaggedEncoderFour.INSTANCE}) {
            assertThrows(UnsupportedOperationException.class, () -> encoder.encode("x", null));
        }
        // The descriptor map is keyed by the annotation class, and its value is the ProtoFieldImpl
        // built with tag 4.
        Map descriptor = EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(ProtoField.class,
                new ProtoFieldImpl(4, ProtoEncoding.DEFAULT)));
        assertEquals(4, ((ProtoFieldImpl) descriptor.get(ProtoField.class)).tag);
    }

    @Test
    public void wireTypesMapAlphabetically() {
        // The table is indexed by ScalarKind ordinal and holds each kind's case number; four
        // entries are spot-checked.
        int[] map = WireTypeMapping.$SwitchMap$unnamed$ScalarKind;
        assertEquals(1, map[ScalarKind.BOOL.ordinal()]);
        assertEquals(3, map[ScalarKind.DOUBLE.ordinal()]);
        assertEquals(10, map[ScalarKind.MESSAGE.ordinal()]);
        assertEquals(17, map[ScalarKind.UINT64.ordinal()]);
    }

    @Test
    public void stateHoldersAndOptions() {
        // wrap swaps null for the shared null sentinel and keeps any other value as is.
        assertSame(NullSentinels.nullValue, PendingStates.wrap(null).value);
        assertEquals("x", PendingStates.wrap("x").value);
        assertEquals("PENDING", PendingStates.pending.toString());
        // With offset 0, 5 matches 5; with offset 3, 2 matches 5 but 5 does not match 2.
        assertTrue(OffsetChecker.INSTANCE.matchesOffset(5, 5));
        OffsetChecker.INSTANCE.offsetState.value = 3L;
        assertTrue(OffsetChecker.INSTANCE.matchesOffset(2, 5));
        assertFalse(OffsetChecker.INSTANCE.matchesOffset(5, 2));
        // Reset, because INSTANCE is shared and a leftover 3 would change later checks.
        OffsetChecker.INSTANCE.offsetState.value = 0L;
        ImageOptions options = new ImageOptions();
        // Wrappers of one ImageOptions are equal with equal hashes, while two separate fresh
        // ImageOptions make the wrappers unequal.
        assertEquals(new MediaSelectionOptions(options), new MediaSelectionOptions(options));
        assertEquals(new MediaSelectionOptions(options).hashCode(), new MediaSelectionOptions(options).hashCode());
        assertNotEquals(new MediaSelectionOptions(options), new MediaSelectionOptions(new ImageOptions()));
    }
}
