/*
 * Packs one of several deferred calls into a Function0: the kind fixed at construction picks the
 * branch in invoke, and the two untyped slots first and second supply its arguments. Each branch
 * casts the slots to the types it needs, so whoever constructs the task must pair the kind with
 * matching objects; a mismatch only surfaces as a ClassCastException when invoke runs. Branches
 * either forward to a static helper, build a kotlinx serialization descriptor or name map, or send
 * a device RPC through the repository's request executor.
 */
package unnamed;

import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.koin.core.scope.Scope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import se.synenia.media.reader.databinding.FragmentWebBinding;
import se.synenia.media.reader.fragment.WebFragment;
import se.synenia.media.reader.replica.screens.state.ReplicaScreenData;
import se.synenia.media.reader.replica.screens.state.ReplicaScreenMode;
import se.synenia.media.reader.reporting.context.AnalyticContextScope;
import se.synenia.media.reader.screens.adapter.PublicationPreviewAdapter;
import se.synenia.media.reader.screens.adapter.items.CollapsibleTextItem;
import se.synenia.media.reader.screens.podcastbrowserpage.PodcastChannelItem;
import se.synenia.media.reader.screens.podcastbrowserpage.view.PodcastBrowserScreenKt;
import se.synenia.media.reader.screens.podcastdetails.PodcastDetailsState;
import se.synenia.media.reader.screens.podcastdetails.view.PodcastDetailsScreenKt;
import se.synenia.prenly.domain.model.ProductPurchaseValidationParams;
import se.synenia.prenly.domain.model.PurchaseValidationParams;
import se.synenia.prenlyapi.api.ClientHeaderCreator;

/**
 * Deferred call whose target is selected by {@link #kind}.
 */
public final class DispatchTask implements Function0 {
    /**
     * Fixes kind at 7 and stores the function in first and the state in second, the order case 7
     * casts them back in, even though the parameters arrive state first.
     */
    public DispatchTask(PodcastDetailsState second, Function1 first) {
        this.kind = 7;
        this.second = second;
        this.first = first;
    }

    /**
     * Selects the branch in invoke; values 0 to 12 have their own case and every other value,
     * negative ones included, runs the default web-view binding.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return AnalyticContextScope.notifyScopeRegistered((Function1) first, (Scope) second);
            // The callback must be the object that was registered on this manager or the platform
            // rejects it; Unit is returned because Function0 must yield a value.
            case 1: ((ConnectivityManager) ((ConnectivityObserver) first).connectivityManager).unregisterNetworkCallback((NetworkCallbackAdapter) second); return Unit.INSTANCE;
            case 2: return ClientHeaderCreator.createHeader((String) first, (String) second);
            case 3: {
                // Uses the cached descriptor, or builds one from the enum constants
                EnumValueSerializer serializer = (EnumValueSerializer) first;
                // A cached descriptor is returned as is; otherwise one element per enum constant
                // is added in declaration order, named by name() and marked not optional, so an
                // enum with constants A and B gives a two-element descriptor named by second.
                PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) serializer.cachedDescriptor;
                if (descriptor == null) {
                    Enum[] values = (Enum[]) serializer.enumValues;
                    descriptor = new EnumDescriptor((String) second, values.length);
                    for (Enum value : values) {
                        descriptor.addElement(value.name(), false);
                    }
                }
                return descriptor;
            }
            case 4: {
                Map elementPositions = new LinkedHashMap();
                Json decoder = (Json) second;
                // Case folding applies only when the Json configuration asks for case-insensitive
                // enums and the descriptor is an enum; for any other kind of descriptor the names
                // stay as written.
                boolean ignoreCase = decoder.getConfiguration().getDecodeEnumsCaseInsensitive() && Objects.equals(((SerialDescriptor) first).getKind(), SerialKind.ENUM.INSTANCE);
                JsonNamesMapKt.namingStrategy((SerialDescriptor) first, (Json) second);
                for (int i = 0, n = ((SerialDescriptor) first).getElementsCount(); i < n; i++) {
                    Iterable aliases = ((SerialDescriptor) first).getElementAnnotations(i);
                    ArrayList matching = new ArrayList();
                    for (Object alias : aliases) { if (alias instanceof JsonNames) matching.add(alias); }
                    // singleOrNull gives null when an element has no JsonNames annotation or more
                    // than one, and then no aliases are recorded for it.
                    JsonNames alias = (JsonNames) CollectionsKt.singleOrNull(matching);
                    String[] names;
                    if (alias != null && (names = alias.names()) != null) {
                        for (String name : names) {
                            // Locale.ROOT keeps lowering independent of the device locale, so the
                            // same key is produced everywhere.
                            if (ignoreCase) { name = name.toLowerCase(Locale.ROOT); }
                            JsonNamesSupport.putName(elementPositions, (SerialDescriptor) first, name, i);
                        }
                    }
                    // With case folding the element's own name is also mapped in lower case, so a
                    // lowered input finds it; for example element 0 named Red with alias Crimson
                    // maps both red and crimson to 0.
                    if (ignoreCase) {
                        String defaultName = ((SerialDescriptor) first).getElementName(i).toLowerCase(Locale.ROOT);
                        JsonNamesSupport.putName(elementPositions, (SerialDescriptor) first, defaultName, i);
                    }
                }
                // When no names were recorded, the shared empty map is returned in place of the
                // new one.
                return elementPositions.isEmpty() ? MapsKt.emptyMap() : elementPositions;
            }

            // Builds an open polymorphic descriptor named by first, with no type parameters and
            // its elements set by the builder action.
            case 5: return SerialDescriptorsKt.buildSerialDescriptor((String) first, PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new LambdaAction(((EnumValueSerializer) second), 13));
            case 6:
                return PodcastBrowserScreenKt.onPodcastChannelClick((Function1) first, (PodcastChannelItem) second);
            case 7: return PodcastDetailsScreenKt.onPodcastDetailsAction((PodcastDetailsState) second, (Function1) first);
            case 8: {
                // Requests a support code for the given device info
                DeviceRepository repository = (DeviceRepository) this.first;
                Map deviceInfo = (Map) this.second;
                RequestExecutor executor = repository.requestExecutor;
                HashMap variables = new HashMap();
                variables.put("data", deviceInfo);
                // The device info travels as the single variable data of a Device.supportCode RPC,
                // and the executor's result is returned unchanged.
                return executor.execute(new RpcRequest("Device.supportCode", variables, 0), false);
            }
            case 9: {
                // Sends a purchase for validation; product and resource ids only when present
                DeviceRepository repository = (DeviceRepository) this.first;
                PurchaseValidationParams purchase = (PurchaseValidationParams) this.second;
                String packageName = purchase.getPackageName();
                List productIds = purchase.getProductIds();
                String purchaseToken = purchase.getPurchaseToken();
                // Only the product subtype carries a resource id; any other params give null, so
                // resource_id is left out of the request.
                String resourceId = (purchase instanceof ProductPurchaseValidationParams)
                        ? ((ProductPurchaseValidationParams) purchase).getResourceId()
                        : null;
                RequestExecutor executor = repository.requestExecutor;
                HashMap variables = new HashMap();
                variables.put("package_name", packageName);
                // Only the first product id is sent, and an empty list omits product_name; ids [a,
                // b] with no resource id send package_name, product_name a and payload.
                if (!productIds.isEmpty()) variables.put("product_name", productIds.get(0));
                if (resourceId != null) variables.put("resource_id", resourceId);
                variables.put("payload", purchaseToken);
                return executor.execute(new RpcRequest("Device.purchase", variables, 0), false);
            }
            case 10: return PublicationPreviewAdapter.toggleCollapsibleText((PublicationPreviewAdapter) first, (CollapsibleTextItem) second);
            case 11: return ReplicaScreenData.applyScreenMode((ReplicaScreenData) first, (ReplicaScreenMode) second);
            // Same shape as case 5 but with a sealed kind, the elements coming from the sealed
            // serializer's builder action.
            case 12: return SerialDescriptorsKt.buildSerialDescriptor((String) this.first, PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], new SealedBuilderAction((SealedTypeSerializer) this.second, 0));
            default: return WebFragment.bindWebView((WebFragment) first, (FragmentWebBinding) second);
        }
    }
}
