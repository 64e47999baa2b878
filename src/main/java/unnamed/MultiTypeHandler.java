/*
 * Implements several unrelated single-method interfaces in one class, with a type code that only
 * toString consults. It builds a settings record from JSON with defaults, trims long stack traces
 * to their first and last 512 frames, reads zoom step sizes and measures a text span. It also
 * rejects one class name and picks a type parameter's projection under erasure attributes. Apart
 * from the type code the methods keep no state, so they can be called in any order.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlinx.coroutines.flow.SharingCommand;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeHandler implements ObjectFactory, ZoomGravityType, ClassFilter, SettingsParser, FloatProvider, RequestResolver, StackTraceTrimmer {
    public static MultiTypeHandler instance;

    /**
     * Only 10 changes behaviour, making toString report eager sharing; the other constructors
     * store 7 or 12.
     */
    private final int type;

    public MultiTypeHandler(ConfigHolder config, EmptyList filters) {
        type = 7;
        filters.getClass();
        String pattern = ConfigHolder.ADVERTISING_IDENTIFIER;
        new ConcurrentHashMap<>(3, 1.0F, 2);
    }

    public MultiTypeHandler(int i) {
        this.type = i;
    }

    public MultiTypeHandler(float first, float second) {
        this.type = 12;
    }

    public static TypeArgumentProjection resolveTypeArgument(TypeParameterInfo parameter, ErasureAttributes attributes, kotlin.reflect.jvm.internal.impl.types.g typeContext, KotlinTypeRef erasedType) {
        attributes.getClass();
        erasedType.getClass();
        // Non-raw attributes are replaced by a copy flagged inflexible before their flexibility is
        // read.
        if (!attributes.isRaw) {
            attributes = ErasureAttributes.copy(attributes, JavaTypeFlexibility.INFLEXIBLE, false, null, null, 61);
        }

        int ordinal = attributes.flexibility.ordinal();
        // Ordinal 2 gives an invariant projection of the erased type. Ordinals 0 and 1 continue
        // below, and any other value ends in the unreachable failure.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                Variance invar = Variance.INVARIANT;
                return new SimpleTypeProjection(erasedType, invar);
            }
            Unreachable.fail();
            return null;
        }

        // When this variance check is false, the result is an invariant projection of the Nothing
        // type from the parameter's module built-ins.
        if (!parameter.getVariance().b) {
            Variance err = Variance.INVARIANT;
            int descriptorUtilsState = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_2;
            ModuleInfo module = DescriptorLookup.getModule(parameter);
            module.getClass();
            SimpleTypeRef nothingType = module.getBuiltIns().getNothingType();
            return new SimpleTypeProjection(nothingType, err);
        }

        Collection parameters = erasedType.getConstructor().getParameters();
        parameters.getClass();
        // An erased type whose constructor has parameters is projected as out-variant; one with no
        // parameters falls through to a star projection.
        if (!parameters.isEmpty()) {
            Variance projection = Variance.OUT_VARIANCE;
            return new SimpleTypeProjection(erasedType, projection);
        }

        return StarProjections.create(parameter, attributes);
    }

    @Override
    public SettingsData parseSettings(DialogResultKey cacheDirForController, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        // Missing keys take defaults: a 3600-second cache, 10 uploads per minute, a backoff base
        // of 1.2 and 60-second steps.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        Logger2 session;
        // Without a session object, an empty JSONObject supplies the default of 8 custom exception
        // events.
        if(json.has("session")) {
            session = new Logger2(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 8);
        }
        else {
            session = new Logger2(new JSONObject().optInt("max_custom_exception_events", 8), 8);
        }

        // Unlike session, features is required, and getJSONObject throws JSONException when it is
        // absent. Reports default to on; ANRs and build ids default to off.
        JSONObject features = json.getJSONObject("features");
        DeferrableSurfaceQuirks featureFlags = new DeferrableSurfaceQuirks(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        // An explicit expires_at wins. Otherwise expiry is now plus the cache duration in
        // milliseconds, so the default 3600 gives now + 3,600,000; the long cast keeps large
        // durations from overflowing int.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at") : ((long)cacheDuration * 1000L + System.currentTimeMillis());

        return new SettingsData(expiresAt, session, featureFlags, uploadRate, backoffBase, backoffStep);
    }

    @Override
    public final Flow2 resolve(final ResolveInput resolveInput) {
        // Returns a new constant flow over START whatever the input is.
        SharingCommand command = SharingCommand.START;
        return new ConstantFlow(command, 2);
    }

    @Override
    public boolean isClassNameAllowed(ClassInfo info) {
        // Rejects only the literal name class-name; every other name passes, and so does a null
        // name.
        return !"class-name".equals(info.name);
    }

    @Override
    public Object create(DependencyContainer container) {
        return new ObjectInstance();
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        // Arrays of up to 1024 frames come back unchanged. Longer ones keep the first 512 and the
        // last 512 frames: for 2000 frames, indices 0-511 and 1488-1999 survive.
        if(elements.length <= 1024) {
            return elements;
        }

        int half = 512;
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(elements, 0, trimmed, 0, half);
        System.arraycopy(elements, elements.length - half, trimmed, half, half);
        return trimmed;
    }

    public float getScaleStep(com.otaliastudios.zoom.b zoomEngine, boolean zoomIn) {
        AnimatorHolder holder = zoomEngine.i;
        // The result is a tenth of the holder's in or out step, by direction; a step of 2 gives
        // 0.2.
        if(zoomIn) {
            return holder.stepIn * 0.1f;
        }

        if(!zoomIn) {
            return holder.stepOut * 0.1f;
        }

        Unreachable.fail();
        return 0f;
    }

    @Override
    public float getFloat(TextInput input) {
        GlyphSource source = input.source;
        int start = input.start;
        int end = input.end;
        // An end of -1 stands for the source's full length, which is fetched before measuring.
        if(end == -1) {
            source.getClass();
            end = GlyphSource.getLength();
        }

        source.getClass();
        return GlyphSource.measure(start, end);
    }

    @Override
    public String toString() {
        // Only type 10 has a custom label; every other code uses the default Object string.
        switch(this.type) {
            case 10: {
                return "SharingStarted.Eagerly";
            }
        }

        return super.toString();
    }
}
