/*
 * Holds the settings of one transition in a motion scene and builds them in three ways: parsed
 * from XML attributes, created for a given start id with R.id.view_transition as end, or copied
 * from another transition. The XML constructor resolves start and end references, registering
 * layout-based constraint sets in the scene's g SparseArray, and fills the remaining numbers from
 * indexed attributes. Duration and motionInterpolatorType start from the scene's j and k fields so
 * that later attributes can override them.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.util.Xml;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.util.ArrayList;

public final class MotionTransition {
    public int startConstraintSetId;
    public boolean isDefaultTransition;
    public final androidx.constraintlayout.motion.widget.b motionScene;
    public int startLayoutId;
    public int endLayoutId;
    /**
     * Becomes -1 with a string tag, -2 with a resource id, or any integer read from attribute 6.
     */
    public int autoTransitionMode;
    public String layoutTag;
    public int resourceId;
    public int duration;
    public float staggerOffset;
    public ArrayList keyFrames;
    public androidx.constraintlayout.motion.widget.c keyAttributes;
    public final ArrayList keyCycles;
    public int staggerMode;
    public boolean isEnabled;
    public int autoCompletePosition;
    public int motionInterpolatorType;
    public int easingType;

    public MotionTransition(androidx.constraintlayout.motion.widget.b motionScene, Context context, XmlResourceParser parser) {
        this.startConstraintSetId = -1;
        this.isDefaultTransition = false;
        this.startLayoutId = -1;
        this.endLayoutId = -1;
        this.autoTransitionMode = 0;
        this.layoutTag = null;
        this.resourceId = -1;
        this.duration = 400;
        this.staggerOffset = 0.0f;
        this.keyFrames = new ArrayList();
        this.keyAttributes = null;
        this.keyCycles = new ArrayList();
        this.staggerMode = 0;
        this.isEnabled = false;
        this.autoCompletePosition = -1;
        this.easingType = 0;
        // Set after the field defaults and before parsing, so an absent duration attribute leaves
        // the scene's value rather than 400.
        this.duration = motionScene.j;
        this.motionInterpolatorType = motionScene.k;
        this.motionScene = motionScene;

        AttributeSet attrs = Xml.asAttributeSet(parser);
        TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttrIds.attrsPopup);
        SparseArray constraintSetsToLoad = motionScene.g;
        // Only attribute indexes present in the XML are visited, in the order getIndex reports
        // them.
        int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            // The start id must name an existing resource, since getResourceTypeName throws
            // Resources.NotFoundException otherwise. A "layout" id loads a ConstraintSet from that
            // layout and files it under the same id, an "xml" id is replaced by what j returns,
            // and other types keep the raw id.
            if (attr == 2) {
                this.startLayoutId = a.getResourceId(attr, -1);
                String type = context.getResources().getResourceTypeName(this.startLayoutId);
                if ("layout".equals(type)) {
                    ConstraintSet cSet = new ConstraintSet();
                    cSet.load(context, this.startLayoutId);
                    constraintSetsToLoad.append(this.startLayoutId, cSet);
                } else if ("xml".equals(type)) {
                    this.startLayoutId = motionScene.j(context, this.startLayoutId);
                }
            } else if (attr == 3) {
                // Unlike the start id, the fallback here is the current endLayoutId, which starts
                // at -1.
                this.endLayoutId = a.getResourceId(attr, this.endLayoutId);
                String type = context.getResources().getResourceTypeName(this.endLayoutId);
                if ("layout".equals(type)) {
                    ConstraintSet cSet = new ConstraintSet();
                    cSet.load(context, this.endLayoutId);
                    constraintSetsToLoad.append(this.endLayoutId, cSet);
                } else if ("xml".equals(type)) {
                    this.endLayoutId = motionScene.j(context, this.endLayoutId);
                }
            } else if (attr == 6) {
                // The value may be a resource reference, a string (with or without a "/" path) or an integer
                TypedValue value = a.peekValue(attr);
                if (value.type == TypedValue.TYPE_REFERENCE) {
                    this.resourceId = a.getResourceId(attr, -1);
                    if (this.resourceId != -1) {
                        this.autoTransitionMode = -2;
                    }
                } else if (value.type == TypedValue.TYPE_STRING) {
                    String str = a.getString(attr);
                    this.layoutTag = str;
                    if (this.layoutTag != null) {
                        // A slash after the first character marks a resource path: "a/b" sets
                        // resourceId and mode -2, while "tag" or "/tag" keep only layoutTag with
                        // mode -1.
                        if (str.indexOf("/") > 0) {
                            this.resourceId = a.getResourceId(attr, -1);
                            this.autoTransitionMode = -2;
                        } else {
                            this.autoTransitionMode = -1;
                        }
                    }
                } else {
                    // Any other value type is read as an integer, defaulting to the current mode.
                    this.autoTransitionMode = a.getInteger(attr, this.autoTransitionMode);
                }
            } else if (attr == 4) {
                this.duration = a.getInt(attr, this.duration);
                // Durations below 8 are raised to 8, so 5 becomes 8 while 8 and above are kept.
                if (this.duration < 8) {
                    this.duration = 8;
                }
            } else if (attr == 8) {
                this.staggerOffset = a.getFloat(attr, this.staggerOffset);
            } else if (attr == 1) {
                this.staggerMode = a.getInteger(attr, this.staggerMode);
            } else if (attr == 0) {
                this.startConstraintSetId = a.getResourceId(attr, this.startConstraintSetId);
            } else if (attr == 9) {
                this.isEnabled = a.getBoolean(attr, this.isEnabled);
            } else if (attr == 7) {
                this.autoCompletePosition = a.getInteger(attr, -1);
            } else if (attr == 5) {
                this.motionInterpolatorType = a.getInteger(attr, 0);
            } else if (attr == 10) {
                this.easingType = a.getInteger(attr, 0);
            }
        }
        // No end attribute leaves endLayoutId at -1, which marks the transition as default.
        if (this.endLayoutId == -1) {
            this.isDefaultTransition = true;
        }
        // recycle hands the TypedArray back to the framework; it must not be read after this.
        a.recycle();
    }

    public MotionTransition(androidx.constraintlayout.motion.widget.b motionScene, int transitionId) {
        this.startConstraintSetId = -1;
        this.isDefaultTransition = false;
        this.startLayoutId = -1;
        this.endLayoutId = -1;
        this.autoTransitionMode = 0;
        this.layoutTag = null;
        this.resourceId = -1;
        this.duration = 400;
        this.staggerOffset = 0.0f;
        this.keyFrames = new ArrayList();
        this.keyAttributes = null;
        this.keyCycles = new ArrayList();
        this.staggerMode = 0;
        this.isEnabled = false;
        this.autoCompletePosition = -1;
        this.motionInterpolatorType = 0;
        this.easingType = 0;
        this.startConstraintSetId = -1;
        this.motionScene = motionScene;
        // The end is fixed to R.id.view_transition and the start to the given id; no attributes
        // are read.
        this.endLayoutId = R.id.view_transition;
        this.startLayoutId = transitionId;
        this.duration = motionScene.j;
        this.motionInterpolatorType = motionScene.k;
    }

    public MotionTransition(androidx.constraintlayout.motion.widget.b motionScene, MotionTransition original) {
        this.startConstraintSetId = -1;
        this.isDefaultTransition = false;
        this.startLayoutId = -1;
        this.endLayoutId = -1;
        this.autoTransitionMode = 0;
        this.layoutTag = null;
        this.resourceId = -1;
        this.duration = 400;
        this.staggerOffset = 0.0f;
        this.keyFrames = new ArrayList();
        this.keyAttributes = null;
        this.keyCycles = new ArrayList();
        this.staggerMode = 0;
        this.isEnabled = false;
        this.autoCompletePosition = -1;
        this.motionInterpolatorType = 0;
        this.easingType = 0;
        this.motionScene = motionScene;
        // The scene's j seeds duration, but unlike the other constructors motionInterpolatorType
        // is not taken from k and stays 0 unless copied.
        this.duration = motionScene.j;
        // With a null original only the duration differs from the defaults. Otherwise only the
        // eight fields below are copied; start and end ids, stagger mode and the rest keep their
        // defaults.
        if (original != null) {
            this.autoCompletePosition = original.autoCompletePosition;
            this.autoTransitionMode = original.autoTransitionMode;
            this.layoutTag = original.layoutTag;
            this.resourceId = original.resourceId;
            this.duration = original.duration;
            // The list is shared, not copied, so changes through either transition show in both.
            this.keyFrames = original.keyFrames;
            this.staggerOffset = original.staggerOffset;
            this.motionInterpolatorType = original.motionInterpolatorType;
        }
    }
}
