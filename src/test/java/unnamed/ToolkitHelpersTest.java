/*
 * Robolectric tests that build small helper objects directly and check their results: an animation
 * frame step, content colour sources, theme defaults, autofill binding, key collection from a node
 * tree, a direction switch map, font value equality and font scale conversion. Each test creates
 * its own objects, so no state passes between tests and they may run in any order. The Android
 * views need the application from RuntimeEnvironment, which is why the class runs under
 * Robolectric.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolkitHelpersTest {

    @Test
    public void scrollUpdateBuildsStepsAndKeepsFrame() {
        var spec = new AnimSpec() {
            @Override
            public Object valueAt(long playTimeNanos) {
                // A play time of 50 ns gives 0.5f, and a play time of 0 gives 0f, the value the
                // last assertion of this test expects.
                return playTimeNanos / 100f;
            }

            @Override
            public long durationNanos() {
                return 100;
            }
        };
        var state = new AnimationState(null, 7f);
        var holder = new Ref.ObjectRef();
        List<Object> frames = new ArrayList<>();
        // ArrayList.add always returns true, so the callback records each frame and returns Unit.
        // The frame time handed to invoke is 1000 ns.
        new ScrollUpdateLambda(holder, "k", state, spec, new AnimationConfig(), 1f, (Function1) f -> frames.add(f) ? Unit.INSTANCE : null).invoke(1000L);
        // Exactly one frame is expected, and it must be the very object the lambda left in holder.
        assertEquals(List.of(holder.element), frames);
        assertEquals(1000L, ((AnimationFrame) holder.element).startTimeNanos);
        // The starting 7f is expected to be replaced by 0f, which is the spec's value at play time
        // 0.
        assertEquals(0f, state.value);
    }

    @Test
    public void contentColorSourceModes() {
        var composer = new GroupComposer();
        composer.locals.put(ContentColorLocals.CURRENT, new PackedColor(0xFF336699L));
        // The default source is expected to ignore the stored local and give the fallback colour,
        // while the alternate source reads the stored value.
        assertEquals(PackedColor.FALLBACK, ContentColorSource.DEFAULT_SOURCE.getColor(composer));
        assertEquals(0xFF336699L, ContentColorSource.ALTERNATE_SOURCE.getColor(composer));
        assertSame(AlphaPresets.DARK, ContentColorSource.DEFAULT_SOURCE.getColorProducer(composer));
        assertSame(FixedAlphaSet.DEFAULT, ContentColorSource.ALTERNATE_SOURCE.getColorProducer(composer));
    }

    @Test
    public void themeDefaults() {
        // assertSame demands the very same shared instances, not equal copies.
        assertSame(TypographySet.DEFAULT, ThemeDefaults.getDefaultTypography());
        assertSame(ThemeColors.DEFAULT, ThemeDefaults.colors);
        assertSame(ThemeShapes.DEFAULT, ThemeDefaults.shapes);
    }

    @Test
    public void autofillPreparesViewOrFailsWithoutManager() {
        Context app = RuntimeEnvironment.getApplication();
        var view = new AndroidComposeView(app);
        new AutofillBinder(view, new AutofillNodeTree());
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_YES, view.getImportantForAutofill());
        // Only the autofill manager lookup returns null, and every other service still comes from
        // the application, so the view can still be built.
        var bare = new AndroidComposeView(new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return Context.AUTOFILL_MANAGER_SERVICE.equals(name) ? null : super.getSystemService(name);
            }
        });
        assertEquals("Autofill service could not be located.",
                assertThrows(IllegalStateException.class, () -> new AutofillBinder(bare, new AutofillNodeTree())).getMessage());
    }

    @Test
    public void existingKeysInFirstSeenOrder() {
        var root = new NodeRoot();
        var top = new KeyedNode(root, "top");
        var a = new KeyedNode(root, "a");
        a.children.add(new KeyedNode(root, "c"));
        top.children.addAll(List.of(a, new KeyedNode(root, "x"), new KeyedNode(root, "b"), new KeyedNode(root, "a")));
        // x is absent from the map and the second a repeats a key, so neither adds an entry. top,
        // the starting node, is expected to be left out even though the map contains it.
        var set = new ExistingKeySet(top, Map.of("top", 0, "a", 0, "b", 0, "c", 0));
        // The expected order follows a depth-first walk: a, then its child c, then b.
        assertEquals(List.of("a", "c", "b"), new ArrayList<>(set.keys));
    }

    @Test
    public void layoutDirectionSwitchMap() {
        int[] map = LayoutDirectionSwitchMap.$SwitchMap$unnamed$ResolvedDirection;
        // The map is indexed by enum ordinal, and Ltr is expected to give 1 and Rtl to give 2.
        assertEquals(1, map[ResolvedDirection.Ltr.ordinal()]);
        assertEquals(2, map[ResolvedDirection.Rtl.ordinal()]);
    }

    private static ResourceFont font(int style, String axis) {
        // The toString expectation below shows style 1 printed as Italic and the last argument 2
        // printed as Async.
        return new ResourceFont(7, new FontWeight(400), style, new FontVariationSettings(axis), 2);
    }

    @Test
    public void resourceFontValue() {
        assertEquals(font(1, "wght"), font(1, "wght"));
        assertEquals(font(1, "wght").hashCode(), font(1, "wght").hashCode());
        assertNotEquals(font(1, "wght"), font(0, "wght"));
        assertNotEquals(font(1, "wght"), font(1, "wdth"));
        // The expected string has no variation field, although the axis still decides equality in
        // the assertions above.
        assertEquals("ResourceFont(resId=7, weight=FontWeight(weight=400), style=Italic, loadingStrategy=Async)", font(1, "").toString());
    }

    @Test
    public void fontScaleConvertsBothWaysAndRejectsBadTables() {
        var converter = new FontScaleConverter(new float[] {10f, 20f}, new float[] {20f, 30f});
        // 15 lies halfway from 10 to 20, and 25 lies halfway from 20 to 30, so each call is
        // expected to land on the other table's midpoint within 1e-4.
        assertEquals(25f, converter.b(15f), 1e-4f);
        assertEquals(15f, converter.a(25f), 1e-4f);
        // Tables of different lengths and empty tables must both be rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new FontScaleConverter(new float[] {1f}, new float[] {1f, 2f}));
        assertThrows(IllegalArgumentException.class, () -> new FontScaleConverter(new float[0], new float[0]));
    }
}
