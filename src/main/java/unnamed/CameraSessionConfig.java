/*
 * Holds one camera session's configuration: a list of output holders kept as given, three further
 * lists exposed read-only, a CaptureConfig, a ResultListener, an InputConfiguration and a single
 * CodecInfoHolder. createDefault assembles an instance with every list empty and the last three
 * references null. flattenGroups turns the output holders into one flat list of surfaces.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CameraSessionConfig {
    public static final List DEFAULT_PRIORITIES = Arrays.asList(1, 5, 3);
    /**
     * Stored without a read-only wrapper, unlike the three lists below, so changes made through
     * the passed list still show here and in flattenGroups.
     */
    public final ArrayList outputs;
    public final List captureStages;
    public final List repeatingOutputs;
    public final List deferredOutputs;
    public final ResultListener errorState;
    public final CaptureConfig parameters;
    public final CodecInfoHolder groups;
    public final InputConfiguration inputConfig;

    /**
     * The second to fourth lists are wrapped, not copied, so later changes the caller makes to
     * those ArrayLists stay visible through the read-only views.
     */
    public CameraSessionConfig(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, CaptureConfig captureConfig, ResultListener resultListener, InputConfiguration inputConfiguration, CodecInfoHolder codecInfoHolder) {
        this.outputs = arrayList;
        this.captureStages = Collections.unmodifiableList(arrayList2);
        this.repeatingOutputs = Collections.unmodifiableList(arrayList3);
        this.deferredOutputs = Collections.unmodifiableList(arrayList4);
        this.errorState = resultListener;
        this.parameters = captureConfig;
        this.inputConfig = inputConfiguration;
        this.groups = codecInfoHolder;
    }

    public static CameraSessionConfig createDefault() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList(0);
        ArrayList arrayList3 = new ArrayList(0);
        ArrayList arrayList4 = new ArrayList(0);
        HashSet hashSet = new HashSet();
        MutableOptionsConfig options = MutableOptionsConfig.createMutable();
        ArrayList arrayList5 = new ArrayList();
        TagBundle bn = ArrayMapWrapper.create();
        Object obj = CaptureConfig.i;
        ArrayList surfaces = new ArrayList(hashSet);
        OptionsSnapshot snapshot = OptionsSnapshot.from(options);
        ArrayList callbacks = new ArrayList(arrayList5);
        TagBundle emptyBundle = TagBundle.b;
        // copy the mutable tags into a fresh bundle
        ArrayMap map = new ArrayMap();
        ArrayMap source = bn.a;
        for (String key : (Set<String>) source.keySet()) {
            map.put(key, source.get(key));
        }
        TagBundle tagBundle = new TagBundle(map);
        // Builds the default CaptureConfig from a copy of the empty surface set, a snapshot of the
        // fresh options, a copy of the empty callback list and the copied tag bundle; the
        // remaining arguments are literals.
        CaptureConfig pr = new CaptureConfig(surfaces, snapshot, -1, false, callbacks, false, tagBundle, null);
        return new CameraSessionConfig(arrayList, arrayList2, arrayList3, arrayList4, pr, null, null, null);
    }

    /**
     * Each holder adds its own surface first and then its shared surfaces in list order, so
     * holders with one and two shared surfaces give five entries. The returned list cannot be
     * modified.
     */
    public final List flattenGroups() {
        ArrayList arrayList = new ArrayList();
        for (CodecInfoHolder holder : (ArrayList<CodecInfoHolder>) this.outputs) {
            arrayList.add(holder.surface);
            for (SurfaceHandle surface : (List<SurfaceHandle>) holder.sharedSurfaces) {
                arrayList.add(surface);
            }
        }
        return Collections.unmodifiableList(arrayList);
    }
}
