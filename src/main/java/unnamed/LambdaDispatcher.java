/*
 * Packs many unrelated one-argument functions into one Function1, and the index fixed at
 * construction picks which body invoke runs. Several bodies configure a JsonBuilder, either by
 * forwarding it to a configureJson function or by setting options and a serializers module
 * directly. Others return serializers for type names or placeholder types, build a JSON element
 * descriptor, or pass a dependency-injection module to its generated define function. A further
 * group decodes a SuccessResponse's data string into a model. Indices that no case names fall
 * through to decoding a BundleResponse.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;
import kotlinx.serialization.modules.SerializersModule;

import org.koin.ksp.generated.LegacyKoinModuleGense_synenia_media_reader_di_moduleKt;
import org.koin.ksp.generated.MainCmpKoinModuleGense_synenia_media_reader_consentmanagement_di_moduleKt;
import org.koin.ksp.generated.OldRepositoryKoinModuleGense_synenia_repository_di_moduleKt;

import se.synenia.media.reader.consentmanagement.PrenlyConsentStorage;
import se.synenia.media.reader.replica.interstitials.InterstitialWebViewExtKt;
import se.synenia.media.reader.web.JavascriptBridge;
import se.synenia.prenly.domain.consentmanagement.PrenlyCmp;
import se.synenia.prenly.domain.model.Article;
import se.synenia.prenly.domain.model.BundleResponse;
import se.synenia.prenly.domain.model.SupportCodeResponse;
import se.synenia.prenly.domain.serialization.JsonKt;
import se.synenia.storage.model.appconfig.NoAuthModule;
import se.synenia.storage.model.appconfig.NoCmp;
import se.synenia.storage.model.appconfig.UnknownStatisticsModule;
import se.synenia.storage.model.startpage.StartPagePartEmpty;
import se.synenia.storage.model.startpage.banner.BannerTargetGone;

// Runs one of several lambda bodies, chosen by the index given at construction.
public final class LambdaDispatcher implements Function1 {
    /**
     * Read on every invoke and never changed, so one instance always runs the same body.
     */
    public final int index;

    public LambdaDispatcher(int i) {
        index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case casts obj to the type it expects, so pairing an index with the wrong argument
        // fails with ClassCastException.
        switch (index) {
            case 19:
                // Cases 19 to 21 hand the Koin module to its generated definition function and
                // return that function's result.
                return LegacyKoinModuleGense_synenia_media_reader_di_moduleKt.defineModule((org.koin.core.module.Module) obj);
            case 20:
                return MainCmpKoinModuleGense_synenia_media_reader_consentmanagement_di_moduleKt.defineModule((org.koin.core.module.Module) obj);
            case 21:
                return OldRepositoryKoinModuleGense_synenia_repository_di_moduleKt.defineModule((org.koin.core.module.Module) obj);
            case 22:
                // Cases 22 to 24 pass the same purposes config to three different consent storage
                // helpers.
                return PrenlyConsentStorage.mapPurposes((PrenlyCmp.Config.PrenlyPurposes) obj);
            case 23:
                return PrenlyConsentStorage.selectPurposes((PrenlyCmp.Config.PrenlyPurposes) obj);
            case 24:
                return PrenlyConsentStorage.extractPurposes((PrenlyCmp.Config.PrenlyPurposes) obj);
            // Cases 25 and 26 ignore the argument and do nothing but return Unit.
            case 25:
            case 26:
                return Unit.INSTANCE;
            case 27:
                SuccessResponse successResponse = (SuccessResponse) obj;
                Intrinsics.checkNotNullParameter(successResponse, "successResponse");
                // Builds a new Json from the default instance on each call. A null data string
                // fails the check below before decoding, and malformed JSON makes decodeFromString
                // throw.
                Json jsonFactory = JsonFactory.create(Json.Default);
                String data = successResponse.data;
                Intrinsics.checkNotNullExpressionValue(data, "data");
                // getClass here only makes a null Json throw before decoding.
                jsonFactory.getClass();
                return (SupportCodeResponse) jsonFactory.decodeFromString(SupportCodeResponse.Companion.serializer(), data);
            case 28:
                SuccessResponse successResponse2 = (SuccessResponse) obj;
                Intrinsics.checkNotNullParameter(successResponse2, "successResponse");
                Json jsonFactory2 = JsonFactory.create(Json.Default);
                String data2 = successResponse2.data;
                // Unlike cases 27 and default, this plain check throws without naming the field.
                Intrinsics.checkNotNull(data2);
                jsonFactory2.getClass();
                // The data must hold a JSON array of articles; the element serializer is wrapped
                // in a list serializer.
                return (List) jsonFactory2.decodeFromString(BuiltinSerializersKt.ListSerializer(Article.Companion.serializer()), data2);
            case 0:
                // Only checks the receiver for null, so this case sends nothing and returns Unit.
                Intrinsics.checkNotNullParameter((EventBuilder) obj, "$this$sendEventWithGlobalEventData");
                return Unit.INSTANCE;
            case 1:
                return InterstitialWebViewExtKt.configureJson((JsonBuilder) obj);
            case 2:
                return JavascriptBridge.configureJson((JsonBuilder) obj);
            case 3:
                return JavascriptBridge.Companion.onException((Exception) obj);
            case 4:
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                // The call order gives the five elements indices 0 to 4, and each element's
                // descriptor comes from an ElementAction over Index 12 to 16.
                buildSerialDescriptor.element("JsonPrimitive", new ElementAction(new Index(12)), Collections.emptyList(), false);
                buildSerialDescriptor.element("JsonNull", new ElementAction(new Index(13)), Collections.emptyList(), false);
                buildSerialDescriptor.element("JsonLiteral", new ElementAction(new Index(14)), Collections.emptyList(), false);
                buildSerialDescriptor.element("JsonObject", new ElementAction(new Index(15)), Collections.emptyList(), false);
                buildSerialDescriptor.element("JsonArray", new ElementAction(new Index(16)), Collections.emptyList(), false);
                return Unit.INSTANCE;
            case 5:
                return JsonKt.configureJson((JsonBuilder) obj);
            case 6:
                return se.synenia.media.reader.utils.serialization.JsonKt.configureJson((JsonBuilder) obj);
            case 7:
                return JsonKt.defaultDeserializer((String) obj);
            case 8:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                // Sets ignoreUnknownKeys and encodeDefaults on the builder to true.
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setEncodeDefaults(true);
                return Unit.INSTANCE;
            case 9:
                JsonBuilder regularBuilder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(regularBuilder, "$this$Json");
                // The module comes from the regular settings provider; a null value throws before
                // it is set on the builder.
                SerializersModule configuration = (SerializersModule) JsonSettingsProvider.INSTANCE.getValue();
                Intrinsics.checkNotNullParameter(configuration, "<set-?>");
                regularBuilder.setSerializersModule(configuration);
                return Unit.INSTANCE;
            case 10:
                // Cases 10, 12, 14, 16 and 17 ignore the argument and always return the same fixed
                // serializer.
                return NoAuthModule.Companion.serializer();
            case 11:
                return JsonKt.fallbackDeserializer((String) obj);
            case 12:
                return NoCmp.Companion.serializer();
            case 13:
                JsonBuilder lenientBuilder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(lenientBuilder, "$this$Json");
                // Sets explicitNulls to false before taking the lenient settings, while case 9 leaves
                // explicitNulls as is and uses the regular settings.
                lenientBuilder.setExplicitNulls(false);
                SerializersModule configuration2 = (SerializersModule) LenientJsonSettingsProvider.INSTANCE.getValue();
                Intrinsics.checkNotNullParameter(configuration2, "<set-?>");
                lenientBuilder.setSerializersModule(configuration2);
                return Unit.INSTANCE;
            case 14:
                return UnknownStatisticsModule.INSTANCE.serializer();
            case 15:
                String type = (String) obj;
                // Only the exact type name "Podcast" maps to ExternalAudio; any other name, or
                // null, yields null, meaning no serializer is chosen.
                return Intrinsics.areEqual(type, "Podcast") ? ExternalAudio.Companion.serializer() : null;
            case 16:
                return StartPagePartEmpty.Companion.serializer();
            case 17:
                return BannerTargetGone.INSTANCE.serializer();
            case 18:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                // Builds one object member: the key is quoted and escaped, then a colon and the
                // value's JSON text, e.g. key title with string value x gives "title":"x".
                StringBuilder builder = new StringBuilder();
                StringOpsKt.printQuoted(builder, key);
                builder.append(':');
                builder.append(value);
                String string = builder.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            default:
                // Reached for every index not listed, including negatives and values above 28, and
                // decodes data as a BundleResponse.
                SuccessResponse successResponse3 = (SuccessResponse) obj;
                Intrinsics.checkNotNullParameter(successResponse3, "successResponse");
                Json jsonFactory3 = JsonFactory.create(Json.Default);
                String data3 = successResponse3.data;
                Intrinsics.checkNotNullExpressionValue(data3, "data");
                jsonFactory3.getClass();
                return (BundleResponse) jsonFactory3.decodeFromString(BundleResponse.Companion.serializer(), data3);
        }
    }
}
