/*
 * Builds a camera session configuration from a set of config options and an output size. The
 * static create factory seeds a new builder from the options' default session config, if one is
 * present. That config supplies device and session state callbacks, repeating camera callbacks,
 * implementation options and a template type. The factory then layers on callbacks, stabilization
 * modes, a preview tonemap override under a device quirk, and extra request options read from the
 * same options. Callers may then add outputs through addSurface and options through
 * addImplementationOptions before build copies the accumulated lists inherited from
 * CameraStreamState into a new CameraSessionConfig.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class CaptureConfigBuilder extends CameraStreamState
{
    public static CaptureConfigBuilder create (ConfigOptions configOptions, Size size)
    {
        // A session unpacker option is a precondition: without it the else branch reports failure
        // and the factory returns null instead of a builder.
        if ((SessionUnpacker)configOptions.retrieveOption(ConfigOptions.SESSION_UNPACKER, null) != null)
        {
            CaptureConfigBuilder builder = new CaptureConfigBuilder();
            CameraSessionConfig defaultConfig = (CameraSessionConfig)configOptions.retrieveOption(ConfigOptions.DEFAULT_SESSION_CONFIG, null);
            OptionsSnapshot options = OptionsSnapshot.EMPTY;
            // priority falls back to the template type of an empty session config, so a template
            // exists even with no default config; it later serves as the default for the template
            // option.
            int priority = CameraSessionConfig.createEmpty().repeatingConfig.templateType;
            if (defaultConfig != null)
            {
                priority = defaultConfig.repeatingConfig.templateType;
                // The list named imageCaptures collects device state callbacks; the contains check
                // keeps each callback once even if the default config repeats it.
                for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) defaultConfig.deviceStateCallbacks)
                {
                    ArrayList imageCaptures = builder.imageCaptures;
                    if (imageCaptures.contains(callback))
                        continue;
                    imageCaptures.add(callback);
                }
                // Session state callbacks go into the list named surfaces, deduplicated the same
                // way as the device callbacks.
                for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) defaultConfig.sessionStateCallbacks)
                {
                    ArrayList surfaces = builder.surfaces;
                    if (surfaces.contains(callback))
                        continue;
                    surfaces.add(callback);
                }
                List cameraCallbacks = defaultConfig.repeatingConfig.cameraCallbacks;
                builder.listenerSet.addCameraCallbacks(cameraCallbacks);
                options = defaultConfig.repeatingConfig.implementationOptions;
            }
            // Copying into a mutable config lets the stabilization steps below insert keys into
            // listenerSet.options; with no default config the copy starts from
            // OptionsSnapshot.EMPTY.
            builder.listenerSet.options = MutableOptionsConfig.copyOf(options);
            // Only preview options get the tonemap override; other use cases skip the quirk check.
            if (configOptions instanceof PreviewOptions)
            {
                Rational ratio = AspectRatios.DEFAULT_RATIO;
                // When the quirk is registered and the size's width-to-height ratio differs from
                // DEFAULT_RATIO, TONEMAP_MODE 2 is added; Rational reduces its fraction, so
                // 1920x1080 and 16x9 compare equal.
                if ((PreviewPixelHDRnetQuirk)DeviceQuirkRegistry.QUIRKS.get(PreviewPixelHDRnetQuirk.class) != null)
                {
                    Rational defaultRatio = AspectRatios.DEFAULT_RATIO;
                    int width = size.getWidth();
                    int height = size.getHeight();
                    if (!defaultRatio.equals(new Rational(width, height)))
                    {
                        MutableOptionsConfig mutable = MutableOptionsConfig.createMutable();
                        CaptureRequest.Key<Integer> key = CaptureRequest.TONEMAP_MODE;
                        Integer integer = 2;
                        mutable.insertOptional(qo0.T(key), integer);
                        OptionsSnapshot snapshot = OptionsSnapshot.snapshotOf(mutable);
                        qo0 tonemapOptions = new qo0(snapshot, 15);
                        builder.listenerSet.addOptions(tonemapOptions);
                    }
                }
            }
            Object templateOption = qo0.d;
            // The template option overrides the template taken from the default config or the
            // empty fallback.
            int template = (Integer)configOptions.retrieveOption(qo0.d, priority);
            builder.listenerSet.requestTemplate = template;
            NoOpDeviceStateCallback noOpDeviceCallback = new NoOpDeviceStateCallback();
            // A missing device callback option is replaced by a no-op callback, so the device
            // callback list is never empty after create.
            CameraDevice.StateCallback deviceCallback = (CameraDevice.StateCallback)configOptions.retrieveOption(qo0.f, noOpDeviceCallback);
            ArrayList imageCaptures = builder.imageCaptures;
            if (!imageCaptures.contains(deviceCallback))
            {
                imageCaptures.add(deviceCallback);
            }
            NoOpSessionStateCallback noOpSessionCallback = new NoOpSessionStateCallback();
            CameraCaptureSession.StateCallback sessionCallback = (CameraCaptureSession.StateCallback)configOptions.retrieveOption(qo0.i, noOpSessionCallback);
            ArrayList surfaces = builder.surfaces;
            if (!surfaces.contains(sessionCallback))
            {
                surfaces.add(sessionCallback);
            }
            NoOpCaptureCallback noOpCaptureCallback = new NoOpCaptureCallback();
            // The capture callback, or a no-op one, is wrapped in an adapter that is registered
            // with listenerSet and also kept in frames.
            CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback)configOptions.retrieveOption(qo0.v, noOpCaptureCallback);
            CaptureCallbackAdapter adapter = new CaptureCallbackAdapter(captureCallback);
            builder.listenerSet.addCaptureCallback(adapter);
            ArrayList frames = builder.frames;
            if (!frames.contains(adapter))
            {
                frames.add(adapter);
            }
            ConfigKey stabilizationKey = ConfigOptions.PREVIEW_STABILIZATION_MODE;
            // Stabilization defaults to 0, and only a non-zero mode is written, so an absent
            // option leaves the key out of the options entirely.
            Integer stabilization = (Integer)configOptions.retrieveOption(stabilizationKey, 0);
            int stabilizationMode = stabilization;
            if (stabilizationMode != 0)
            {
                CameraSessionController controller = builder.listenerSet;
                if (stabilizationMode != 0)
                {
                    ((MutableOptionsConfig)controller.options).insertOptional(stabilizationKey, stabilization);
                }
            }
            // The video stabilization mode follows the same rule: 0 adds nothing, any other value
            // is stored under VIDEO_STABILIZATION_MODE.
            int videoStabilization = configOptions.getVideoStabilizationMode();
            if (videoStabilization != 0)
            {
                CameraSessionController camerasessioncontroller4 = builder.listenerSet;
                if (videoStabilization != 0)
                {
                    ConfigKey videoKey = ConfigOptions.VIDEO_STABILIZATION_MODE;
                    Integer videoMode = videoStabilization;
                    ((MutableOptionsConfig)camerasessioncontroller4.options).insertOptional(videoKey, videoMode);
                }
            }
            // The string option w and the long option e, which defaults to -1, are gathered into
            // one extra option set added to listenerSet.
            MutableOptionsConfig extraOptions = MutableOptionsConfig.createMutable();
            ConfigKey stringKey = qo0.w;
            extraOptions.insertOptional(stringKey, (String)configOptions.retrieveOption(stringKey, null));
            ConfigKey longKey = qo0.e;
            Long value = (Long)configOptions.retrieveOption(longKey, -1L);
            // getClass throws NullPointerException if a null Long was stored under the key.
            value.getClass();
            extraOptions.insertOptional(longKey, value);
            builder.listenerSet.addOptions(extraOptions);
            // Request options derived from the whole configOptions are added last, after all other
            // options.
            RequestOptions requestOptions = RequestOptionsBuilder.from(configOptions).toOptions();
            builder.listenerSet.addOptions(requestOptions);
            return builder;
        } else
        {
            String s = configOptions.toString();
            // The failure message names the target, falling back to the options' toString when no
            // target name is set.
            ExceptionThrower.fail((String)configOptions.retrieveOption(TargetOptions.TARGET_NAME, s), "Implementation is missing option unpacker for ");
            return null;
        }
    }

    public CaptureConfigBuilder()
    {
    }

    public final void addImplementationOptions (OptionSet optionSet)
    {
        listenerSet.addOptions(optionSet);
    }

    public final void addSurface (SurfaceHandle surface, DynamicRangeValue dynamicRange, int groupId)
    {
        // A null dynamic range is reported and the surface is dropped; otherwise the output keeps
        // the range and group id in pendingRequests and the surface joins listenerSet's surface
        // set.
        AnnotatedBuilder outputBuilder = CodecInfoHolder.builder(surface);
        if (dynamicRange == null)
        {
            ErrorReporter.report("Null dynamicRange");
            return;
        }
        outputBuilder.dynamicRange = dynamicRange;
        outputBuilder.groupId = groupId;
        CodecInfoHolder output = outputBuilder.buildOutput();
        pendingRequests.add(output);
        ((HashSet)listenerSet.surfaceSet).add(surface);
    }

    public final CameraSessionConfig build()
    {
        // Each list is copied into a new ArrayList, so later additions to this builder do not
        // appear in a config that was already built.
        return new CameraSessionConfig(new ArrayList(pendingRequests), new ArrayList(imageCaptures), new ArrayList(surfaces), new ArrayList(frames), listenerSet.build(), outputConfig, inputConfig, surfaceHandler);
    }

}
