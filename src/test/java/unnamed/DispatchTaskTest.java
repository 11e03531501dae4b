/*
 * Exercises DispatchTask through run, where the kind number picks the work that invoke does with
 * the two arguments. Kinds 8 and 9 send device requests to a local API server. Kinds 3, 4, 5 and
 * 12 build or read serialization descriptors. The remaining kinds act on UI objects such as
 * adapter items, screen state and view bindings.
 */
package unnamed;

import static java.util.List.of;
import static org.junit.Assert.*;
import static se.synenia.media.reader.replica.screens.state.ReplicaScreenMode.*;

import android.view.LayoutInflater;
import java.util.*;
import kotlin.Unit;
import kotlinx.serialization.descriptors.*;
import kotlinx.serialization.descriptors.PolymorphicKind.*;
import kotlinx.serialization.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import se.synenia.media.reader.databinding.*;
import se.synenia.media.reader.fragment.*;
import se.synenia.media.reader.replica.screens.state.*;
import se.synenia.media.reader.screens.adapter.*;
import se.synenia.media.reader.screens.adapter.items.*;
import se.synenia.media.reader.screens.podcastbrowserpage.*;
import se.synenia.media.reader.screens.podcastdetails.*;
import se.synenia.prenly.domain.model.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    private static Object run(int kind, Object first, Object second) {
        return new DispatchTask(kind, first, second).invoke();
    }

    @Test
    public void deviceRequests() {
        // The server reads its responses from a JSON file; its URL is read back after start and
        // passed on through the API URL system property.
        var server = new apiserver.StandInApiServer(0, new java.io.File("stubs/apiserver/api-data.json")).start();
        System.setProperty(ApiConfiguration.API_URL_PROPERTY, server.getUrl());
        var repo = new DeviceRepository(new RequestExecutor(new ApiConfiguration() {}));
        assertTrue(((SuccessResponse) run(8, repo, Map.of("os", "14"))).data.startsWith("{\"supportCode\":"));
        var params = new ProductPurchaseValidationParams("se.synenia.media.reader", of("single_issue"), "t", "101");
        // Validation fails with RPC code 402 until markPaid accepts token "t"; after that, the
        // response data ends with "101".
        assertEquals(402, assertThrows(RequestExecutor.RpcError.class, () -> run(9, repo, params)).code);
        server.markPaid("t");
        assertTrue(((SuccessResponse) run(9, repo, params)).data.endsWith("\"101\"}"));
        server.stop();
    }

    @Test
    public void serialization() {
        var built = (SerialDescriptor) run(3, new EnumValueSerializer(values(), null), "M");
        // Given an existing descriptor, kind 3 returns it instead of building another.
        assertSame(built, run(3, new EnumValueSerializer(values(), built), "M"));
        var names = new JsonNames() {
            public String[] names() { return new String[] {"Alpha"}; }
            public Class<JsonNames> annotationType() { return JsonNames.class; }
        };
        var e = SerialDescriptorsKt.buildSerialDescriptor("E", SerialKind.ENUM.INSTANCE, new SerialDescriptor[0],
                b -> { b.element("A", built, of(names), false); return Unit.INSTANCE; });
        // Kind 4 maps JSON names to element indices; by default only the @JsonNames alternative
        // "Alpha" becomes a key.
        assertEquals(Map.of("Alpha", 0), run(4, e, Json.Default));
        var folding = JsonKt.Json(Json.Default, b -> { b.setDecodeEnumsCaseInsensitive(true); return Unit.INSTANCE; });
        // With case-insensitive enum decoding, keys are lower-cased and the element's own name "A"
        // is added as "a".
        assertEquals(Map.of("alpha", 0, "a", 0), run(4, e, folding));
        var sealed = (SerialDescriptor) run(12, "S", new SealedTypeSerializer(of(IssueIdentifier.Companion.serializer())));
        var open = ((SerialDescriptor) run(5, "O", new EnumValueSerializer(values(), null))).getKind();
        // Kind 5 builds an open polymorphic descriptor, and kind 12 builds a sealed one whose
        // second element lists IssueIdentifier by class name.
        assertEquals(of(OPEN.INSTANCE, SEALED.INSTANCE, IssueIdentifier.class.getName()),
                of(open, sealed.getKind(), sealed.getElementDescriptor(1).getElementName(0)));
    }

    @Test
    public void uiKinds() {
        var got = new ArrayList<>();
        kotlin.jvm.functions.Function1<Object, Object> cb = got::add;
        var item = new PodcastChannelItem();
        var state = new PodcastDetailsState();
        run(6, cb, item);
        // The two-argument constructor hands the state to the callback.
        new DispatchTask(state, cb).invoke();
        // Kind 6 casts its second argument to the item type, so passing a state fails.
        assertThrows(ClassCastException.class, () -> run(6, cb, state));
        assertEquals(of(item, state), got);
        var text = new CollapsibleTextItem();
        run(10, new PublicationPreviewAdapter(), text);
        // Kind 10 expands the collapsible text item.
        assertFalse(text.collapsed);
        // Kind 11 gives screen data with the new mode.
        assertEquals(new ReplicaScreenData(DOUBLE_PAGE), run(11, new ReplicaScreenData(SINGLE_PAGE), DOUBLE_PAGE));
        var binding = FragmentWebBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false);
        var fragment = new WebFragment();
        run(13, fragment, binding);
        // Kind 13 puts the binding's web view into the fragment.
        assertSame(binding.webView, fragment.webView);
    }
}
