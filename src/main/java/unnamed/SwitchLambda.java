/*
 * One Function1 class whose invoke behaviour is chosen by caseId, with three untyped slots, first,
 * second and third, whose meaning depends on the case. The cases cover undelivered-element
 * cleanup, scroll consumption, drag-and-drop target search, graphics layer setup, transition
 * origins, scroll-to-index, child placement, channel reads, observer removal and slot
 * registration. Each case casts the slots and p1 to the types it needs, so a caseId paired with
 * slots of other types fails with ClassCastException when invoked.
 */
package unnamed;

import android.view.DragEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 14 each have their own case, and any other value
     * runs the default observer-removal branch.
     */
    public final int caseId;

    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchLambda(int caseId, Object first, Object second, Object third) {
        super(1);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

// For case 1
    public SwitchLambda(Object awaitCont, ElementChannel job, Waiter child) {
        super(1);
        this.caseId = 1;
        this.second = awaitCont;
        this.first = job;
        this.third = child;
    }

// For case 8
    public SwitchLambda(ArrayList owner, PlaceableChild invalidationState, boolean isForceRecomposition, Lazy containerScope) {
        super(1);
        this.caseId = 8;
        this.first = owner;
        this.second = invalidationState;
        this.third = containerScope;
    }

    @Override
    public Object invoke(Object p1) {
        switch(this.caseId) {
            case 0 -> {
                // p1 is ignored, and each call passes the three slots to a new DisposeHandle.
                return new DisposeHandle((EffectOwner) this.first, this.second, (EffectTarget) this.third);
            }
            case 1 -> {
                Throwable th = (Throwable) p1;
                // The element in second is released only when it is not the EMPTY marker, and p1
                // is cast but not otherwise used. A failure from onUndelivered is reported to the
                // coroutine exception handler of the waiter's context rather than thrown.
                if (this.second != ChannelMarkers.EMPTY) {
                    ElementChannel channel = (ElementChannel) this.first;
                    CoroutineContext waiterContext = ((ContextWaiter) this.third).context;
                    CallbackFailure checked = UndeliveredCalls.callCatching(channel.onUndelivered, this.second, null);
                    if (checked != null) CoroutineExceptionHandlerKt.handleCoroutineException(waiterContext, checked);
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                float delta = ((Number)p1).floatValue();
                // Multiplying by sign before and after consume lets the consumer see the delta in
                // its own direction while consumed stays in the caller's direction. With forward
                // false and a delta of 10, consume(-10) returning -4 gives a consumed value of 4,
                // which is under 10 and cancels the job.
                float sign = ((ScrollDirectionState) this.first).forward ? 1.0f : -1.0f;
                float consumed = ((ScrollConsumer) this.second).consume(sign * delta) * sign;
                if (Math.abs(consumed) < Math.abs(delta)) {
                    String msg = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")";
                    ((Job) this.third).cancel(ExceptionsKt.CancellationException(msg, null));
                }
                return Unit.INSTANCE;
            }
            case 3 -> {
                DropTargetNode target = (DropTargetNode) p1;
                Ref.BooleanRef childHasDragAndDropTarget = (Ref.BooleanRef) this.first;
                boolean parentHadNode = childHasDragAndDropTarget.element;
                DragEventHolder event = (DragEventHolder) this.second;

                // A target that accepts the event joins the manager's interestedTargets. The
                // shared flag is ORed, so once any visited target accepts, it stays true.
                // Returning TRUE keeps the visit going.
                boolean hasTarget = target.acceptsDrag(event);
                if (hasTarget) {
                    DropTargetNode targetDestination = (DropTargetNode) this.third;
                    ((DragDropManager) NodeUtils.requireOwner(targetDestination).getDragAndDropManager()).interestedTargets.add(target);
                }

                childHasDragAndDropTarget.element = parentHadNode | hasTarget;
                return Boolean.TRUE;
            }
            case 4 -> {
                DropTargetNode target = (DropTargetNode) p1;
                // Stops at the first target that is already in interestedTargets and whose hit
                // area contains the drag event's x and y, and stores it in the ObjectRef in first;
                // every other target continues the traversal.
                if (target instanceof DropTargetNode && ((DragDropManager) NodeUtils.requireOwner((DropTargetNode) this.second).getDragAndDropManager()).interestedTargets.contains(target)) {
                    DragEvent dragEvent = (DragEvent) ((DragEventHolder) this.third).event;
                    if (HitTests.containsPoint(target, Offsets.of(dragEvent.getX(), dragEvent.getY()))) {
                        Ref.ObjectRef found = (Ref.ObjectRef) this.first;
                        found.element = target;
                        return TraversalAction.CancelTraversal;
                    }
                }
                return TraversalAction.ContinueTraversal;
            }
            case 5 -> {
                LayerScope layer = (LayerScope) p1;
                ValueState alphaState = (ValueState) this.first;
                // A null state means the default: alpha 1, scale 1 or the default origin.
                // scaleState drives both scaleX and scaleY.
                layer.setAlpha(alphaState == null ? 1.0F : ((Number) alphaState.getValue()).floatValue());
                ValueState scaleState = (ValueState)this.second;
                layer.setScaleX(scaleState == null ? 1.0F : ((Number) scaleState.getValue()).floatValue());
                layer.setScaleY(scaleState == null ? 1.0F : ((Number) scaleState.getValue()).floatValue());
                ValueState originState = (ValueState) this.third;
                layer.setTransformOrigin(originState == null ? PackedOrigin.DEFAULT : ((PackedOrigin) originState.getValue()).packed);
                return Unit.INSTANCE;
            }
            case 6 -> {
                TransitionState transitionState = (TransitionState) p1;
                ExitTransitionSpec exitSpec = (ExitTransitionSpec) this.third;
                EnterTransitionSpec enterSpec = (EnterTransitionSpec) this.second;

                // Ordinal 1 uses the origin in first. Ordinal 0 prefers the enter spec's scale
                // origin and falls back to the exit spec's, and ordinal 2 does the reverse. Any
                // other ordinal throws CallbackFailure.
                PackedOrigin origin = switch (transitionState.ordinal()) {
                    case 1 ->
                        (PackedOrigin) this.first;
                    case 0 -> {
                        ScaleSettings scale = enterSpec.data.scale;
                        if (scale != null) { yield new PackedOrigin(scale.origin); }
                        scale = exitSpec.data.scale;
                        if (scale != null) { yield new PackedOrigin(scale.origin); }
                        yield null;
                    }
                    case 2 -> {
                        ScaleSettings scale = exitSpec.data.scale;
                        if (scale != null) { yield new PackedOrigin(scale.origin); }
                        scale = enterSpec.data.scale;
                        if (scale != null) { yield new PackedOrigin(scale.origin); }
                        yield null;
                    }
                    default -> throw new CallbackFailure(false);
                };

                // Missing scale settings, or a null origin in first, yield the default packed
                // origin.
                return new PackedOrigin(origin != null ? origin.packed : PackedOrigin.DEFAULT);
            }
            case 7 -> {
                int targetIndex = ((Number) p1).intValue();
                ItemProvider itemProvider = ((ItemProvider) ((Function0) this.first).invoke());
                // Valid indexes run from 0 to count - 1, so with 5 items, index 5 throws with a
                // message ending in [0, 5). The item provider is fetched fresh from the Function0
                // on each call.
                if (!(targetIndex >= 0 && targetIndex < itemProvider.getItemCount())) {
                    String message = "Can't scroll to index " + targetIndex + ", it is out of bounds [0, "
                            + itemProvider.getItemCount() + ')';
                    throw new IllegalArgumentException(message);
                }
                ScrollToItemTask wrappedFunction = new ScrollToItemTask((ListScrollState) this.third, targetIndex, null);
                // The scroll runs in a coroutine launched on the scope in second, so TRUE is
                // returned before the scroll finishes.
                BuildersKt.launch((CoroutineScope) this.second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, wrappedFunction);
                return Boolean.TRUE;
            }
            case 8 -> {
                PlacementScope parentScope = (PlacementScope) p1;
                for (PlaceableChild child : (ArrayList<PlaceableChild>) this.first) {
                    // The child in second is skipped in the loop and placed after all the others,
                    // so it is placed only once even when the list holds it. A null second lets
                    // the loop place every child.
                    if (child != ((PlaceableChild) this.second)) {
                        child.placeIn(parentScope);
                    }
                }
                PlaceableChild placedLast = (PlaceableChild) this.second;
                if (placedLast != null) {
                    placedLast.placeIn(parentScope);
                }
                ((Lazy) this.third).getValue();
                return Unit.INSTANCE;
            }
            case 9 -> {
                ByteBuffer buf = (ByteBuffer) p1;
                Ref.IntRef reads = (Ref.IntRef) this.first;
                int len;
                try {
                    // The read count goes into the IntRef, including -1 at end of stream. A
                    // SocketTimeoutException is wrapped with the request info in third, and any
                    // other throwable is rethrown as it is.
                    len = ((ReadableByteChannel) this.second).read(buf);
                } catch (Throwable ex) {
                    if (ex instanceof SocketTimeoutException) {
                           throw sneakyThrow(TimeoutErrors.wrap((RequestInfo) this.third, (IOException) ex));
                    } else {
                        throw sneakyThrow(ex);
                    }
                }
                reads.element = len;
                return Unit.INSTANCE;
            }
            case 10 -> {
                Throwable th = (Throwable) p1;
                Function1 onUndelivered = (Function1) this.first;
                CoroutineContext context = (CoroutineContext) this.third;
                // The same release as case 1 but without the marker check: the element in second
                // goes to onUndelivered, and any failure is reported to the context in third.
                CallbackFailure checked = UndeliveredCalls.callCatching(onUndelivered, this.second, null);
                if (checked != null) CoroutineExceptionHandlerKt.handleCoroutineException(context, checked);
                return Unit.INSTANCE;
            }
            case 11 -> {
                PlacementScope parentScope = (PlacementScope) p1;
                OffsetNode offsetNode = (OffsetNode) this.first;
                // Both branches convert the offsets to pixels with the same scope; rtlAware
                // selects placeRelative, otherwise place is used.
                if (offsetNode.rtlAware) {
                    MeasuredItem placeable = (MeasuredItem) this.second;
                    MeasuringScope scope = (MeasuringScope) this.third;
                    int pl = DensityUtils.toPx(scope, offsetNode.x);
                    int pt = DensityUtils.toPx(scope, offsetNode.y);
                    PlacementScope.placeRelative(parentScope, placeable, pl, pt);
                } else {
                    MeasuredItem placeable = (MeasuredItem) this.second;
                    MeasuringScope scope = (MeasuringScope) this.third;
                    int pl = DensityUtils.toPx(scope, offsetNode.x);
                    int pt = DensityUtils.toPx(scope, offsetNode.y);
                    PlacementScope.place(parentScope, placeable, pl, pt);
                }
                return Unit.INSTANCE;
            }
            case 12 -> {
                PlacementScope parentScope = (PlacementScope) p1;
                PaddingNode paddingNode = (PaddingNode) this.third;
                LayoutScope scope = (MeasuringScope) this.second;
                // Only the left inset depends on the layout direction. Both insets are converted
                // to pixels, and the item in first is placed at that offset.
                int left = DensityUtils.toPx(scope, paddingNode.padding.calculateLeft(scope.getLayoutDirection()));
                int top = DensityUtils.toPx(scope, paddingNode.padding.calculateTop());
                PlacementScope.place(parentScope, (MeasuredItem) this.first, left, top);
                return Unit.INSTANCE;
            }
            case 13 -> {
                PlacementScope parentScope = (PlacementScope) p1;
                LayoutDir layoutDirection = ((LayoutScope) this.third).getLayoutDirection();
                LinearLayoutData layoutData = (LinearLayoutData) this.first;
                ArrangeResult arrangement = (ArrangeResult) this.second;

                // The loop runs to arrangement.count, so placeables, measurables and positions
                // each need at least that many entries.
                for(int i = 0; i < arrangement.count; ++i) {
                    MeasuredItem placeable = ((MeasuredItem[])layoutData.placeables)[i];
                    Intrinsics.checkNotNull(placeable);

                    MeasurableItem measurable  = (MeasurableItem) ((List) layoutData.measurables).get(i);
                    Object parentObject = measurable.parentData();
                    ItemParentData parentData = parentObject instanceof ItemParentData ? (ItemParentData) parentObject : null;

                    // An item's own cross alignment overrides the layout-wide one. The cross
                    // offset comes from the free space: a 40px-tall item in a 100px horizontal row
                    // passes 60 to align. Horizontal rows always align as Ltr, while columns use
                    // the scope's direction.
                    var alignment = (parentData != null && parentData.crossAlignment != null) ? parentData.crossAlignment : (CrossAlignment) layoutData.crossAlignment;
                    LayoutOrientation orientation = (LayoutOrientation) layoutData.orientation;
                    int itemCrossSize = orientation == LayoutOrientation.Horizontal ? placeable.height : placeable.width;
                    int crossOffset = alignment.align(arrangement.crossSize - itemCrossSize, orientation == LayoutOrientation.Horizontal ? LayoutDir.Ltr : layoutDirection);
                    int[] array = (int[]) arrangement.positions;
                    // positions[i] gives the main-axis coordinate, which is x in a horizontal row
                    // and y otherwise.
                    if (orientation == LayoutOrientation.Horizontal) {
                        PlacementScope.place(parentScope, placeable, array[i], crossOffset);
                    } else {
                        PlacementScope.place(parentScope, placeable, crossOffset, array[i]);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14 -> {
                EffectScope containerScope = (EffectScope) p1;
                SlotRegistry nodes = (SlotRegistry) this.first;
                Object slotId = this.second;
                // A slot id may be used only once per registry, and a second use throws before any
                // state changes. Otherwise the id moves from pending to used, and the returned
                // handle holds the slot, the registry and the id.
                if (nodes.used.containsKey(slotId)) {
                    String message = "Key " + slotId + " was used multiple times ";
                    throw new IllegalArgumentException(message);
                }

                nodes.pending.remove(slotId);
                Map<Object, SlotEntry> used = nodes.used;
                SlotEntry slot = (SlotEntry) this.third;
                used.put(slotId, slot);
                return new DisposeHandle(slot, nodes, slotId);
            }
            default -> {
                Throwable th = (Throwable) p1;
                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.first;
                // When the dispatcher needs a dispatch for the empty context, the removal is
                // posted as a task; otherwise it runs at once on the calling thread.
                boolean dispatchNeeded = dispatcher.isDispatchNeeded(context);
                Observer observer = (Observer) this.third;
                LiveData liveData = (LiveData) this.second;

                if (dispatchNeeded) {
                    dispatcher.dispatch(context, new RemoveObserverTask(liveData, observer, 0));
                } else {
                    liveData.removeObserver(observer);
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets call sites write throw sneakyThrow(...), while the
        // method itself always throws and never returns.
        throw (T) thrown;
    }
}
