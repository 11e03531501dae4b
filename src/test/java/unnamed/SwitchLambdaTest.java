/*
 * SwitchLambda is one function class whose constructor arguments choose among unrelated bodies.
 * These are dispose handles, channel delivery, scroll handling, drag-and-drop traversal, layer and
 * transition origins, child placement, channel reads and observer removal. Most constructors take
 * a leading index, and the others are picked by their argument types alone. Each test builds one
 * with the captured objects its case needs, calls invoke, and checks the effects on those objects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.view.DragEvent;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SwitchLambdaTest {

    @Test
    public void disposeHandlesAndSlotKeys() {
        // Index 0 returns a handle that disposes the effect.
        assertTrue(new SwitchLambda(0, new EffectOwner(), "k", new EffectTarget()).invoke(null) instanceof DisposeHandle);
        var slots = new SlotRegistry();
        var entry = new SlotEntry();
        slots.pending.put("s", entry);
        // Index 14 moves the key's entry from pending to used and returns a handle; a second use
        // of the same key is rejected with a message naming it.
        assertTrue(new SwitchLambda(14, slots, "s", entry).invoke(null) instanceof DisposeHandle);
        assertSame(entry, slots.used.get("s"));
        assertTrue(slots.pending.isEmpty());
        assertEquals("Key s was used multiple times ", assertThrows(IllegalArgumentException.class,
                () -> new SwitchLambda(14, slots, "s", entry).invoke(null)).getMessage());
    }

    @Test
    public void undeliveredElementsGoToCallbackAndFailuresToHandler() {
        List<Object> delivered = new ArrayList<>();
        List<Throwable> handled = new ArrayList<>();
        CoroutineContext context = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, t) -> handled.add(t) ? Unit.INSTANCE : null);
        var channel = new ElementChannel((Function1) e -> {
            if ("bad".equals(e)) throw new IllegalStateException();
            return delivered.add(e) ? Unit.INSTANCE : null;
        });
        var waiter = new ContextWaiter(context);
        // The element constructor passes each element to the callback. A normal element arrives,
        // the EMPTY marker is skipped, and a throw from the callback goes to the context's
        // exception handler instead of escaping.
        for (Object e : List.of("a", ChannelMarkers.EMPTY, "bad")) {
            new SwitchLambda(e, channel, waiter).invoke(null);
        }
        // Index 10 hands an undelivered element to the callback and also routes a throw to the
        // handler, so the two "bad" elements give two handled failures.
        new SwitchLambda(10, channel.onUndelivered, "b", context).invoke(null);
        new SwitchLambda(10, channel.onUndelivered, "bad", context).invoke(null);
        assertEquals(List.of("a", "b"), delivered);
        assertEquals(2, handled.size());
    }

    @Test
    public void scrollCancelUnlessConsumedAndScrollToIndex() {
        var kept = JobKt.Job(null);
        var cancelled = JobKt.Job(null);
        // Index 2 cancels the job when the consumer returns anything other than the delta it was
        // offered. Here returning all 10 keeps the job, and returning -4 cancels it.
        new SwitchLambda(2, new ScrollDirectionState(false), (ScrollConsumer) d -> d, kept).invoke(10f);
        new SwitchLambda(2, new ScrollDirectionState(false), (ScrollConsumer) d -> -4f, cancelled).invoke(10f);
        assertFalse(kept.isCancelled());
        assertTrue(cancelled.isCancelled());

        var state = new ListScrollState();
        // Index 7 checks the target against the provider's count of 5, so only 0 to 4 are valid;
        // index 3 succeeds, returns true and becomes the first visible item.
        var scroll = new SwitchLambda(7, (Function0) () -> (ItemProvider) () -> 5, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), state);
        assertEquals("Can't scroll to index 5, it is out of bounds [0, 5)",
                assertThrows(IllegalArgumentException.class, () -> scroll.invoke(5)).getMessage());
        assertEquals(Boolean.TRUE, scroll.invoke(3));
        assertEquals(3, state.firstVisibleItemIndex);
    }

    @Test
    public void dragAndDropInterestAndHitTest() {
        var owner = new AndroidComposeView(RuntimeEnvironment.getApplication());
        var root = new DropTargetNode(owner, new RectF(0, 0, 100, 100), e -> false);
        var accepting = new DropTargetNode(owner, new RectF(20, 20, 40, 40), e -> true);
        var refusing = new DropTargetNode(owner, new RectF(20, 20, 40, 40), e -> false);
        // DragEvent has no public factory, so one is obtained reflectively and placed at (30, 30).
        DragEvent event = ReflectionHelpers.callStaticMethod(DragEvent.class, "obtain");
        ReflectionHelpers.setField(event, "mX", 30f);
        ReflectionHelpers.setField(event, "mY", 30f);
        var holder = new DragEventHolder(event);
        var any = new Ref.BooleanRef();
        // Index 3 asks a node whether it accepts the event. An accepting node returns true, sets
        // the shared flag and registers with the owner's drag-and-drop manager, while a refusing
        // node neither registers nor clears the flag.
        assertEquals(Boolean.TRUE, new SwitchLambda(3, any, holder, root).invoke(accepting));
        new SwitchLambda(3, any, holder, root).invoke(refusing);
        assertTrue(any.element);
        assertEquals(Set.of(accepting), owner.getDragAndDropManager().interestedTargets);

        var hit = new Ref.ObjectRef();
        // Index 4 hit-tests at the event position. A refusing node lets traversal continue, while
        // an accepting node whose bounds of 20 to 40 contain 30 is stored and stops traversal.
        assertEquals(TraversalAction.ContinueTraversal, new SwitchLambda(4, hit, root, holder).invoke(refusing));
        assertEquals(TraversalAction.CancelTraversal, new SwitchLambda(4, hit, root, holder).invoke(accepting));
        assertSame(accepting, hit.element);
    }

    @Test
    public void layerAndTransitionOrigins() {
        long origin = Offsets.of(0f, 1f);
        var layer = new LayerScope();
        layer.scaleX = 3f;
        // Index 5 takes the alpha from the first state and the transform origin from the third,
        // and with no scale state it resets scaleX from 3 to 1.
        new SwitchLambda(5, (ValueState) () -> 0.5f, null, (ValueState) () -> new PackedOrigin(origin)).invoke(layer);
        assertEquals(0.5f, layer.alpha, 0f);
        assertEquals(1f, layer.scaleX, 0f);
        assertEquals(origin, layer.transformOrigin);

        long exit = Offsets.of(1f, 1f);
        var noScale = new EnterTransitionSpec(new TransitionData(null));
        var exitSpec = new ExitTransitionSpec(new TransitionData(new ScaleSettings(exit)));
        // Index 6 picks an origin per transition state. Before entering, the enter spec has no
        // scale, and the exit spec's origin (1, 1) is used; once visible, the origin passed in is
        // kept.
        assertEquals(exit, ((PackedOrigin) new SwitchLambda(6, null, noScale, exitSpec).invoke(TransitionState.PreEnter)).packed);
        assertEquals(origin, ((PackedOrigin) new SwitchLambda(6, new PackedOrigin(origin), noScale, exitSpec).invoke(TransitionState.Visible)).packed);
    }

    @Test
    public void placement() {
        var a = new MeasuredItem(10, 40);
        var b = new MeasuredItem(10, 20);
        var scope = new PlacementScope(100, LayoutDir.Rtl);
        var last = new PlaceableChild(a, 0, 0);
        var after = LazyKt.lazy(() -> Unit.INSTANCE);
        // From the list [a, b] in the right-to-left scope, placement runs b and then a, and
        // afterwards the lazy value is initialised.
        new SwitchLambda(new ArrayList<>(List.of(last, new PlaceableChild(b, 0, 0))), last, false, after).invoke(scope);
        assertEquals(List.of(b, a), scope.placed);
        assertTrue(after.isInitialized());

        var density2 = new MeasuringScope(2f, LayoutDir.Rtl);
        // Index 11 scales the offset by density 2. With the flag set, the expected 80 equals 100 −
        // 10 − 5 × 2, mirrored in the 100-wide right-to-left scope. With the flag cleared, the
        // offset stays unmirrored at 5 × 2 = 10.
        new SwitchLambda(11, new OffsetNode(5f, 3f, true), a, density2).invoke(scope);
        assertEquals(80, a.x);
        new SwitchLambda(11, new OffsetNode(5f, 3f, false), a, density2).invoke(scope);
        assertEquals(10, a.x);
        // Index 12 positions the item from padding scaled by density, which here puts x at 8.
        new SwitchLambda(12, a, density2, new PaddingNode(new PaddingValues(1f, 2f, 4f))).invoke(scope);
        assertEquals(8, a.x);

        CrossAlignment end = (space, dir) -> dir == LayoutDir.Ltr ? space : 0;
        // Index 13 aligns children on the cross axis. a, with no parent data, uses the default
        // rule, which gives (100 − 40) / 2 = 30. b uses its own end rule, and the expected 80 =
        // 100 − 20 shows that rule received Ltr despite the right-to-left scope.
        new SwitchLambda(13, new LinearLayoutData(new MeasuredItem[] {a, b},
                List.<MeasurableItem>of(() -> null, () -> new ItemParentData(end)), (space, dir) -> space / 2, LayoutOrientation.Horizontal),
                new ArrangeResult(new int[] {0, 10}, 2, 100), density2).invoke(scope);
        assertEquals(30, a.y);
        assertEquals(80, b.y);
    }

    private static SwitchLambda read(Ref.IntRef reads, InputStream in) {
        // Index 9 reads from the channel into the buffer and adds the byte count to the shared
        // ref.
        return new SwitchLambda(9, reads, Channels.newChannel(in), new RequestInfo("https://host/x"));
    }

    private static InputStream failing(IOException e) {
        return new InputStream() {
            @Override
            public int read() throws IOException {
                throw e;
            }
        };
    }

    @Test
    public void channelReadWrapsTimeoutAndRethrowsOthers() {
        var reads = new Ref.IntRef();
        var buf = ByteBuffer.allocate(8);
        read(reads, new ByteArrayInputStream(new byte[] {1, 2, 3})).invoke(buf);
        // All three bytes were read and counted.
        assertEquals(3, reads.element);
        var timeout = new SocketTimeoutException();
        // A timeout comes back as a new SocketTimeoutException whose cause is the original, while
        // any other IOException is rethrown unchanged.
        assertSame(timeout, assertThrows(SocketTimeoutException.class, () -> read(reads, failing(timeout)).invoke(buf)).getCause());
        var closed = new IOException();
        assertSame(closed, assertThrows(IOException.class, () -> read(reads, failing(closed)).invoke(buf)));
    }

    @Test
    public void observerRemovedNowOrThroughDispatcher() {
        var data = new MutableLiveData<String>();
        Observer<String> observer = v -> {
        };
        data.observeForever(observer);
        // Index 15 removes the observer. With the unconfined dispatcher this is done by the time
        // invoke returns; with an executor-backed one it is posted, and the observer stays until
        // that task runs.
        new SwitchLambda(15, Dispatchers.getUnconfined(), data, observer).invoke(null);
        assertFalse(data.hasObservers());

        List<Runnable> posted = new ArrayList<>();
        var queued = ExecutorsKt.from((Executor) posted::add);
        data.observeForever(observer);
        new SwitchLambda(15, queued, data, observer).invoke(null);
        assertTrue(data.hasObservers());
        posted.get(0).run();
        assertFalse(data.hasObservers());
    }
}
