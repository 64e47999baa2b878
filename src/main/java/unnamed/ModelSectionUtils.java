/*
 * Builds a section of AI model cards with Jetpack Compose. ModelSection takes a list of
 * AgentModelCardUi, keys a LazyListState by their ids, hooks scroll tracking under
 * FeedName.NEW_DISCOVER_AI_MODELS, and lays out a column holding SectionHeader and ModelRow.
 * ModelCard draws one model either as a grid card or as a column of icon box, badges, title and
 * description. Each function first packs its arguments into an int bitmask, one bit group per
 * parameter, from the caller's `changed` value and from comparisons on the composer; the body runs
 * only when composer.O accepts that mask, otherwise composer.R is called. Every path ends by
 * storing an object built from the call's arguments into the scope from composer.r(), when that
 * scope is not null. SectionLayout, ScrollableModelRow and TitleText build a similar header, row
 * and title from fixed remembered lambdas instead of a model list.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.scroll.FeedName;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.AgentCardStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Has only static methods and no fields, so nothing passes between calls except through
 * parameters, the composer and static values of other classes.
 */
public abstract class ModelSectionUtils {
    /**
     * Bit groups in changed and dirty are model 0xe, onClick 0x70, style 0x380 and width 0x1c00.
     * Defaults bit 4 makes style fall back to AgentCardStyle.Row, and bit 8 makes width fall back
     * to 80. Grid style hands the card to uf1.b and returns early; any other style, the Row
     * default included, builds the column layout below.
     */
    public static final void ModelCard(AgentModelCardUi model, Function0 onClick, AgentCardStyle style, float width, bd1 composer, int changed, int defaults) {
        pd0 badgeAlignment = gg2.d_2;
        composer.Z(-2077892166);
        int dirty;
        // When the caller leaves the model group empty (changed & 6 is 0), bit 8 of changed picks
        // composer.h over composer.f for the comparison. A true result writes 4 and a false one
        // writes 2; the groups below use 32/16, 256/128 and 2048/1024 the same way.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(model) : composer.h(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int styleDefault = defaults & 4;
        // A defaulted style is marked with both bits of 0x180 and is not compared, since the body
        // replaces it with AgentCardStyle.Row.
        if (styleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // Style is compared by ordinal, so a null style is sent as -1 rather than
            // dereferenced.
            dirty |= composer.d(style == null ? -1 : style.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int widthFlag;
            // With defaults bit 8 set, the && stops before composer.c is called and the group gets
            // 1024, because the passed width is replaced by 80 in the body.
            if ((defaults & 8) == 0 && composer.c(width)) {
                widthFlag = 2048;
            } else {
                widthFlag = 1024;
            }
            dirty |= widthFlag;
        }
        ub6 scope;
        ab restart;
        AgentCardStyle actualStyle;
        // 0x493 keeps bit 0 and the lowest bit of each group (2, 16, 128, 1024). The masked value
        // equals 1170 only when all four of those bits are set and bit 0 is clear. For example,
        // dirty = 2|16|128|1024 passes false, while a model group of 4 gives 1168 and passes true.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.T();
            // Bit 0 of changed with composer.y() false keeps the passed style and width, only
            // clearing the width group (~0x1c00 drops bits 10 to 12) when width was defaulted. The
            // else path applies the Row and 80 defaults.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
                actualStyle = style;
            } else {
                if (styleDefault != 0) {
                    actualStyle = AgentCardStyle.Row;
                } else {
                    actualStyle = style;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                    width = 80.0F;
                }
            }
            composer.q();
            // isPremium is read once here and reused for both badges below.
            ImageSource icon = model.icon;
            boolean isPremium = model.isPremium;
            // The a95 made by androidx.compose.runtime.k.f(Boolean.FALSE) is stored with
            // composer.h0 and reused from composer.L. It is replaced when composer.f(icon) returns
            // true or when the slot equals uc1.a. It is read for the tint and handed to ya0 and p6
            // below.
            boolean iconChanged = composer.f(icon);
            Object remembered = composer.L();
            u41 empty = uc1.a;
            if (iconChanged || remembered == empty) {
                remembered = androidx.compose.runtime.k.f(Boolean.FALSE);
                composer.h0(remembered);
            }
            a95 iconLoaded = (a95) remembered;
            // && binds before ||, so hasOwnColors alone removes the tint. Otherwise a
            // non-DrawableResource icon stays untinted while the flag reads false, then gets the
            // K0 color of k91.b once it reads true; a DrawableResource gets that color from the
            // start.
            df0 tint;
            // Drawable icons and loaded remote icons are tinted, unless the model keeps its own colors
            if (!(model.icon instanceof DrawableResource) && !(Boolean) iconLoaded.getValue() || model.hasOwnColors) {
                composer.X(878667156);
                composer.p(false);
                tint = null;
            } else {
                composer.X(878600041);
                long tintColor = ((i91) composer.j(k91.b)).K0();
                tint = new df0(tintColor, 5);
                composer.p(false);
            }
            // Grid cards stop here: the method returns after uf1.b, so the column code and the
            // common ending are skipped. ab is built with 0 as its last argument instead of 1.
            if (actualStyle == AgentCardStyle.Grid) {
                composer.X(878748934);
                // dirty >> 6 & 0x70 moves the width group (0x1c00) into the second slot, and dirty
                // << 3 & 0x380 moves the onClick group (0x70) into the third. This matches width
                // and onClick as uf1.b's second and third arguments; the model and style groups
                // are not forwarded.
                uf1.b(model.title, width, onClick, null, model.description, model.isPremium, model.isNew, false, null, 0L, false, null,
                        uf1.S(778570211, new ya0(model, tint, iconLoaded, 2), composer), composer, dirty >> 6 & 0x70 | dirty << 3 & 0x380, 384, 3976);
                composer.p(false);
                scope = composer.r();
                if (scope != null) {
                    restart = new ab(model, onClick, actualStyle, width, changed, defaults, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.X(879488904);
            composer.p(false);
            Object rememberedSource = composer.L();
            // One interaction source is remembered, made by ln0.b when the slot is empty. It is
            // given both to the clickable modifier and to the icon frame chain below.
            h85 interactionSource = (h85) (rememberedSource == empty ? ln0.b(composer) : rememberedSource);
            q35 modifierCompanion = q35.b;
            t35 widthModifier = g57.n(modifierCompanion, 80.0F, 0.0F, 2);
            OnClickAnimation animation = OnClickAnimation.NONE;
            // The whole column is the click target for onClick, with OnClickAnimation.NONE and
            // yj0.a_2 passed alongside it.
            t35 clickableModifier = pa6.r(widthModifier, false, null, yj0.a_2, interactionSource, animation, null, null, onClick, 3911);
            nd0 centerHorizontally = gg2.c0;
            u91 columnPolicy = s91.a(ur.c, centerHorizontally, composer, 48);
            // Layout nodes here open with this sequence: a key hash from composer.T, locals from
            // composer.l(), and the modifier through androidx.compose.ui.b.c. Then composer.b0()
            // runs, followed by composer.k(factory) when composer.S is true or composer.k0()
            // otherwise. Last, the measure policy, locals, key hash and modifier are set through
            // qb4 with the androidx.compose.ui.node.d setters.
            int keyHash = Long.hashCode(composer.T);
            ft5 locals = composer.l();
            t35 columnModifier = androidx.compose.ui.b.c(composer, clickableModifier);
            rc1.p.getClass();
            Function0 factory = androidx.compose.ui.node.d.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            qb4.J(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.d.e;
            qb4.J(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            qb4.y(composer, boxedKeyHash, setKeyHash);
            Function1 setModifier = androidx.compose.ui.node.d.h_2;
            qb4.H(composer, setModifier);
            Function2 setContent = androidx.compose.ui.node.d.d;
            qb4.J(composer, columnModifier, setContent);
            // Three nodes are nested here: the column, an outer box for the icon area and an inner
            // box for the framed icon. They are matched, in reverse order, by the three
            // composer.p(true) calls below.
            t35 iconAreaModifier = g57.i(modifierCompanion, 80.0F);
            pd0 topStart = gg2.b_2;
            sx4 outerBoxPolicy = ei0.c(topStart, false);
            int outerKeyHash = Long.hashCode(composer.T);
            ft5 outerLocals = composer.l();
            t35 outerBoxModifier = androidx.compose.ui.b.c(composer, iconAreaModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            qb4.J(composer, outerBoxPolicy, setMeasurePolicy);
            qb4.J(composer, outerLocals, setLocals);
            // ln0.z receives the key hash together with both setKeyHash and setModifier, in the
            // place where the column calls qb4.y and qb4.H.
            ln0.z(outerKeyHash, composer, setKeyHash, composer, setModifier);
            qb4.J(composer, outerBoxModifier, setContent);
            ji0 boxScope = ji0.a;
            t35 iconFrameModifier = yj0.f(ja1.o(wr3.a(wh0.W(boxScope.b(modifierCompanion), e10.p(composer).l), interactionSource, (zr3) composer.j(wr3.a)), e10.l(composer).E0(), e10.p(composer).l),
                    1.0F, e10.l(composer).J0(), e10.p(composer).l);
            sx4 innerBoxPolicy = ei0.c(topStart, false);
            int innerKeyHash = Long.hashCode(composer.T);
            ft5 innerLocals = composer.l();
            t35 innerBoxModifier = androidx.compose.ui.b.c(composer, iconFrameModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            qb4.J(composer, innerBoxPolicy, setMeasurePolicy);
            qb4.J(composer, innerLocals, setLocals);
            ln0.z(innerKeyHash, composer, setKeyHash, composer, setModifier);
            qb4.J(composer, innerBoxModifier, setContent);
            e10.n(composer).getClass();
            // The 32-sized icon is aligned with gg2.f inside the inner box. Each
            // e10.n(composer).getClass() here and below only evaluates e10.n and throws if it is
            // null.
            t35 iconModifier = boxScope.a(g57.i(modifierCompanion, 32.0F), gg2.f);
            ImageSource iconSource = model.icon;
            Integer placeholder = R.drawable.ic_ai_model_icon_placeholder;
            boolean loadedChanged = composer.f(iconLoaded);
            Object rememberedOnSuccess = composer.L();
            // The success callback p6 wraps the loaded flag and is rebuilt whenever
            // composer.f(iconLoaded) returns true. The error callback j8(12) takes nothing from
            // this call, so it is created only when its slot is empty.
            if (loadedChanged || rememberedOnSuccess == empty) {
                rememberedOnSuccess = new p6(iconLoaded, 5);
                composer.h0(rememberedOnSuccess);
            }
            Function1 onSuccess = (Function1) rememberedOnSuccess;
            Object rememberedOnError = composer.L();
            if (rememberedOnError == empty) {
                rememberedOnError = new j8(12);
                composer.h0(rememberedOnError);
            }
            Function1 onError = (Function1) rememberedOnError;
            // ic_ai_model_icon_placeholder goes in as the placeholder, the tint chosen above as
            // the tint, and model.icon as the source.
            oz.b(iconModifier, ik1.a, placeholder, null, tint, iconSource, null, 0, null, onSuccess, onError, composer, 48, 48, 968);
            composer.p(true);
            // The new badge's x offset starts at 4 and turns to -4 only when a premium badge is
            // also shown.
            float newBadgeOffsetX = 4.0F;
            if (isPremium) {
                composer.X(-1176029900);
                // The premium badge is aligned with gg2.d_2 and shifted by (4, -4).
                t35 premiumModifier = boxScope.a(modifierCompanion, badgeAlignment);
                e10.n(composer).getClass();
                e10.n(composer).getClass();
                androidx.datastore.preferences.protobuf.n.b(uf1.F(premiumModifier, 4.0F, -4.0F), true, composer, 48, 0);
                composer.p(false);
            } else {
                composer.X(-1175760820);
                composer.p(false);
            }
            // Without premium, the new badge takes gg2.d_2 with offset (4, -4). With premium, it
            // takes gg2.b_2 with (-4, -4), so the two badges sit at opposite corners with mirrored
            // x offsets.
            if (model.isNew) {
                composer.X(-1175718939);
                // The premium badge takes the top end corner, so the new badge moves to the top start
                if (isPremium) {
                    badgeAlignment = topStart;
                }
                if (isPremium) {
                    composer.X(-1700489973);
                    e10.n(composer).getClass();
                    composer.p(false);
                    newBadgeOffsetX = -4.0F;
                } else {
                    composer.X(-1700488583);
                    e10.n(composer).getClass();
                    composer.p(false);
                }
                t35 newBadgeModifier = boxScope.a(modifierCompanion, badgeAlignment);
                e10.n(composer).getClass();
                yv.a(0, 0, composer, uf1.F(newBadgeModifier, newBadgeOffsetX, -4.0F));
                composer.p(false);
            } else {
                composer.X(-1175312436);
                composer.p(false);
            }
            composer.p(true);
            e10.n(composer).getClass();
            androidx.datastore.preferences.protobuf.n.f(composer, g57.i(modifierCompanion, 8.0F));
            TextResource description = model.description;
            // With no description, the title alone gets 3 in both of qb4.b's line arguments and no
            // callback.
            if (description == null) {
                composer.X(1705057798);
                t35 titleModifier = g57.n(modifierCompanion, 0.0F, 80.0F, 1);
                TextResource title = model.title;
                nv7 textStyle = e10.q(composer).v;
                qb4.b(title, titleModifier, 0L, new er7(3), 0, false, 3, 3, null, textStyle, new Object[0], composer, 113246208, 2676);
                composer.p(false);
            } else {
                composer.X(1705431286);
                boolean idChanged = composer.f(model.id);
                Object rememberedLineCount = composer.L();
                // The title's line count is an int state starting at 1. It is recreated when
                // composer.f(model.id) returns true or when the slot equals uc1.a, and bb is built
                // around it for the title call.
                if (idChanged || rememberedLineCount == empty) {
                    rememberedLineCount = androidx.compose.runtime.k.c(1);
                    composer.h0(rememberedLineCount);
                }
                d77 titleLineCount = (d77) rememberedLineCount;
                t35 titleModifier = g57.n(modifierCompanion, 0.0F, 80.0F, 1);
                TextResource title = model.title;
                nv7 textStyle = e10.q(composer).v;
                er7 textAlign = new er7(3);
                boolean lineCountChanged = composer.f(titleLineCount);
                Object rememberedOnLayout = composer.L();
                if (lineCountChanged || rememberedOnLayout == empty) {
                    rememberedOnLayout = new bb(titleLineCount, 0);
                    composer.h0(rememberedOnLayout);
                }
                // Here the title gets 2 and 0 in the line arguments instead of 3 and 3.
                qb4.b(title, titleModifier, 0L, textAlign, 0, false, 2, 0, (Function1) rememberedOnLayout, textStyle, new Object[0], composer, 12582912, 2420);
                // Title and description share three lines in total
                int descriptionLines = ca6.c(3 - titleLineCount.h(), 1, 2);
                // ca6.c gets 3 minus the stored count, with 1 and 2 as its other arguments. A
                // count of 1, the starting value, gives 2 description lines, and a count of 2
                // gives 1. The description is colored with H0 from e10.l.
                t35 descriptionModifier = g57.n(modifierCompanion, 0.0F, 80.0F, 1);
                nv7 descriptionStyle = e10.q(composer).v;
                qb4.b(description, descriptionModifier, e10.l(composer).H0(), new er7(3), 0, false, descriptionLines, descriptionLines, null, descriptionStyle, new Object[0], composer, 0, 2672);
                composer.p(false);
            }
            composer.p(true);
        } else {
            // When the body is skipped, the passed style is kept for the restart object.
            composer.R();
            actualStyle = style;
        }
        scope = composer.r();
        if (scope == null) {
            return;
        }
        // The row path and the skipped path end here, building ab with 1 as its last argument.
        restart = new ab(model, onClick, actualStyle, width, changed, defaults, 1);
        scope.d = restart;
    }

    /**
     * Groups of three bits, starting at bit 1, hold models, onSelect, onDismiss, listState,
     * modifier, onFocus, onUpdateList and onMore in that order. Defaults bits 0x20, 0x40 and 0x80
     * mark onFocus, onUpdateList and onMore as defaulted; each is then filled with a lambda
     * created once.
     */
    public static final void ModelSection(List models, Function1 onSelect, Function0 onDismiss,
            androidx.compose.foundation.lazy.LazyListState listState, t35 modifier, Function1 onFocus, k43 onUpdateList, l43 onMore, bd1 composer, int changed, int defaults) {
        // getClass() on each required argument throws NullPointerException at once if that
        // argument is null.
        models.getClass();
        onSelect.getClass();
        onDismiss.getClass();
        composer.Z(1741341626);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(models) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        // listState and modifier are not compared: 0x6400 writes 1024 into the listState group
        // (0x1c00) and 0x6000 into the modifier group (0xe000).
        int dirtyWithDefaults = dirty | 0x6400;
        int focusDefault = defaults & 0x20;
        int dirtyWithFocus;
        Function1 actualOnFocus;
        if (focusDefault != 0) {
            // A defaulted onFocus gets 0x30000, both bits of its group, plus the 0x6400 above.
            // 0x180000 and 0xc00000 below do the same for onUpdateList and onMore.
            dirtyWithFocus = dirty | 0x36400;
            actualOnFocus = onFocus;
        } else {
            actualOnFocus = onFocus;
            dirtyWithFocus = dirtyWithDefaults | (composer.h(onFocus) ? 131072 : 65536);
        }
        int updateDefault = defaults & 0x40;
        int dirtyWithUpdate;
        k43 actualOnUpdateList;
        if (updateDefault != 0) {
            dirtyWithUpdate = dirtyWithFocus | 0x180000;
            actualOnUpdateList = onUpdateList;
        } else {
            actualOnUpdateList = onUpdateList;
            dirtyWithUpdate = dirtyWithFocus | (composer.h(onUpdateList) ? 1048576 : 524288);
        }
        int moreDefault = defaults & 0x80;
        int dirtyAll;
        l43 actualOnMore;
        if (moreDefault != 0) {
            dirtyAll = dirtyWithUpdate | 0xc00000;
            actualOnMore = onMore;
        } else {
            actualOnMore = onMore;
            dirtyAll = dirtyWithUpdate | (composer.h(onMore) ? 8388608 : 4194304);
        }
        ub6 scope;
        za restart;
        androidx.compose.foundation.lazy.LazyListState actualState;
        t35 actualModifier;
        // 0x492493 keeps bit 0 and the lowest bit of all eight groups. The result equals 4793490
        // (0x492492) only when every such low bit is set and bit 0 is clear, the one case that
        // passes false. The fixed 1024 and 0x2000 from 0x6400 already supply the listState and
        // modifier low bits.
        if (composer.O(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            composer.T();
            int finalDirty;
            // With bit 0 of changed and composer.y() false, the passed listState, modifier and
            // callbacks are kept. Otherwise the state is rebuilt from the ids and any defaulted
            // callbacks are replaced.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                actualModifier = modifier;
                finalDirty = dirtyAll & ~0x1c00;
                actualState = listState;
            } else {
                // The saved list state is keyed by the ids of the shown models
                ArrayList ids = new ArrayList<>(p81.q(models, 10));
                Iterator iterator = models.iterator();
                while (iterator.hasNext()) {
                    ids.add(((AgentModelCardUi) iterator.next()).id);
                }
                // The id list is the single input to ic4.C, with LazyListState.x and the
                // once-created initializer j7(12) passed beside it.
                Object[] inputs = {ids};
                jq6 saver = androidx.compose.foundation.lazy.LazyListState.x;
                Object remembered = composer.L();
                u41 empty = uc1.a;
                if (remembered == empty) {
                    remembered = new j7(12);
                    composer.h0(remembered);
                }
                actualState = (androidx.compose.foundation.lazy.LazyListState) ic4.C(inputs, saver, (Function0) remembered, composer, 384);
                // Both branches clear the listState group (0x1c00), so the later calls get no bits
                // from listState in its slot.
                finalDirty = dirtyAll & ~0x1c00;
                // Each defaulted callback is remembered once in its own slot: j8(17) for onFocus,
                // hc1(2) for onUpdateList and p8(1) for onMore.
                if (focusDefault != 0) {
                    Object rememberedOnFocus = composer.L();
                    if (rememberedOnFocus == empty) {
                        rememberedOnFocus = new j8(17);
                        composer.h0(rememberedOnFocus);
                    }
                    actualOnFocus = (Function1) rememberedOnFocus;
                } else {
                    actualOnFocus = onFocus;
                }
                if (updateDefault != 0) {
                    Object rememberedOnUpdate = composer.L();
                    if (rememberedOnUpdate == empty) {
                        rememberedOnUpdate = new hc1(2);
                        composer.h0(rememberedOnUpdate);
                    }
                    actualOnUpdateList = (k43) rememberedOnUpdate;
                }
                q35 modifierCompanion = q35.b;
                if (moreDefault != 0) {
                    Object rememberedOnMore = composer.L();
                    if (rememberedOnMore == empty) {
                        rememberedOnMore = new p8(1);
                        composer.h0(rememberedOnMore);
                    }
                    actualOnMore = (l43) rememberedOnMore;
                    actualModifier = modifierCompanion;
                } else {
                    actualModifier = modifierCompanion;
                }
            }
            composer.q();
            // Nothing is shown without models
            if (models.isEmpty()) {
                // An empty list returns before TrackScroll or any layout, building za with 0 as
                // its last argument.
                scope = composer.r();
                if (scope != null) {
                    restart = new za(models, onSelect, onDismiss, actualState, actualModifier, actualOnFocus, actualOnUpdateList, actualOnMore, changed, defaults, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            FeedName name = FeedName.NEW_DISCOVER_AI_MODELS;
            // Shifting by 12 moves the onUpdateList group (0x380000) to 0x380 and the onMore group
            // (0x1c00000) to 0x1c00. These are TrackScroll's third and fourth slots, after the
            // state and the feed name; 0x30 fills the name's slot.
            int shiftedDirty = finalDirty >> 12;
            chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.FeedScrollAnalytics.TrackScroll(actualState, name, actualOnUpdateList, actualOnMore, composer,
                    shiftedDirty & 0x380 | 0x30 | shiftedDirty & 0x1c00);
            // actualOnFocus goes through qv8.c to make the modifier handed to ModelRow.
            t35 rowModifier = qv8.c(actualOnFocus);
            u91 columnPolicy = s91.a(ur.c, gg2.b0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            ft5 locals = composer.l();
            t35 columnModifier = androidx.compose.ui.b.c(composer, actualModifier);
            rc1.p.getClass();
            Function0 factory = androidx.compose.ui.node.d.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            qb4.J(composer, columnPolicy, androidx.compose.ui.node.d.f);
            qb4.J(composer, locals, androidx.compose.ui.node.d.e);
            qb4.y(composer, keyHash, androidx.compose.ui.node.d.g);
            qb4.H(composer, androidx.compose.ui.node.d.h_2);
            qb4.J(composer, columnModifier, androidx.compose.ui.node.d.d);
            // finalDirty >> 6 & 0xe moves onDismiss (0x380) into SectionHeader's first slot. For
            // ModelRow, models stay in 0xe and onSelect (0x70) moves with << 3 to 0x380, its third
            // parameter.
            SectionHeader(onDismiss, composer, finalDirty >> 6 & 0xe);
            ModelRow(models, actualState, onSelect, rowModifier, composer, finalDirty & 0xe | finalDirty << 3 & 0x380);
            composer.p(true);
        } else {
            // On the skipped path, the passed listState, modifier and onFocus go to the restart
            // object, while onUpdateList and onMore keep the values assigned above.
            composer.R();
            actualState = listState;
            actualModifier = modifier;
            actualOnFocus = onFocus;
        }
        scope = composer.r();
        if (scope == null) {
            return;
        }
        // za gets 1 as its last argument here, against 0 on the empty-list return.
        restart = new za(models, onSelect, onDismiss, actualState, actualModifier, actualOnFocus, actualOnUpdateList, actualOnMore, changed, defaults, 1);
        scope.d = restart;
    }

    /**
     * Only onClick is tracked, in group 0xe. The body is skipped when that group is 2 and bit 0 is
     * clear, since dirty & 3 then equals 2.
     */
    public static final void SectionHeader(Function0 onClick, bd1 composer, int changed) {
        composer.Z(1369901594);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            q35 modifierCompanion = q35.b;
            // The whole row is clickable with onClick; cn2.M then gets 16 and 10 before the row
            // takes the modifier.
            t35 clickableModifier = pa6.r(modifierCompanion, false, null, null, null, null, null, null, onClick, 4095);
            qf2 dimensionsLocal = a72.a;
            ((z62) composer.j(dimensionsLocal)).getClass();
            ((z62) composer.j(dimensionsLocal)).getClass();
            t35 paddedModifier = cn2.M(clickableModifier, 16.0F, 10.0F);
            od0 centerVertically = gg2.Z;
            lm6 rowPolicy = km6.a(ur.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            ft5 locals = composer.l();
            t35 rowModifier = androidx.compose.ui.b.c(composer, paddedModifier);
            rc1.p.getClass();
            Function0 factory = androidx.compose.ui.node.d.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            qb4.J(composer, rowPolicy, androidx.compose.ui.node.d.f);
            qb4.J(composer, locals, androidx.compose.ui.node.d.e);
            qb4.y(composer, keyHash, androidx.compose.ui.node.d.g);
            qb4.H(composer, androidx.compose.ui.node.d.h_2);
            // bn0.c receives the string id, the composer, rowModifier and the d.d setter that
            // other nodes pass to qb4.J. Its result is qb4.b's first argument.
            qb4.b(bn0.c(R.string.new_discover_models, composer, rowModifier, androidx.compose.ui.node.d.d), null, 0L, null, 0, false,
                    0, 0, null, ((y88) composer.j(a98.a)).i, new Object[0], composer, 0, 3070);
            ((z62) composer.j(dimensionsLocal)).getClass();
            androidx.datastore.preferences.protobuf.n.f(composer, g57.i(modifierCompanion, 12.0F));
            ((z62) composer.j(dimensionsLocal)).getClass();
            // The arrow ic_logo_arrow_right is sized 16 through g57.i and tinted with the G0 color
            // from k91.b.
            t35 arrowModifier = g57.i(modifierCompanion, 16.0F);
            DrawableResource arrow = new DrawableResource(R.drawable.ic_logo_arrow_right);
            long arrowColor = ((i91) composer.j(k91.b)).G0();
            oz.b(arrowModifier, null, null, null, new df0(arrowColor, 5), arrow, null, 0, null, null, null, composer, 0, 0, 4046);
            composer.p(true);
        } else {
            composer.R();
        }
        ub6 scope = composer.r();
        if (scope != null) {
            // gb takes changed, 0 and onClick, in that order.
            scope.d = new gb(changed, 0, onClick);
        }
    }

    /**
     * Groups are list 0xe, listState 0x70, onSelect 0x380 and modifier 0x1c00. Bit 8 of changed
     * chooses composer.h over composer.f for the list comparison.
     */
    public static final void ModelRow(List list, androidx.compose.foundation.lazy.LazyListState listState, Function1 onSelect, t35 modifier, bd1 composer,
            int changed) {
        composer.Z(325734263);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(list) : composer.h(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(listState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        int changedFlag = 1;
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            qf2 dimensionsLocal = a72.a;
            ((z62) composer.j(dimensionsLocal)).getClass();
            // The padding from cn2.b(2) and the spacing sr(8, true, h8(4)) are the same values
            // ScrollableModelRow uses.
            zo5 contentPadding = cn2.b(2);
            ((z62) composer.j(dimensionsLocal)).getClass();
            sr spacing = new sr(8.0F, true, new h8(4, (byte) 0));
            // invalid is 1 when the list group is 4, when bit 8 is set and composer.h(list) is
            // true, or when the onSelect group is 256. For example, list 2 and onSelect 128 reuse
            // the stored cb unless the slot equals uc1.a.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.h(list)) ? 0 : 1) | ((dirty & 0x380) != 256 ? 0 : changedFlag);
            Object remembered = composer.L();
            if (invalid != 0 || remembered == uc1.a) {
                remembered = new cb(list, onSelect, 0);
                composer.h0(remembered);
            }
            // dirty >> 9 & 0xe moves the modifier group (0x1c00) into the first slot, and dirty &
            // 0x70 keeps listState in the second, matching ic4.c's first two arguments.
            ic4.c(modifier, listState, contentPadding, spacing, null, null, false, null, (Function1) remembered, composer, dirty >> 9 & 0xe | dirty & 0x70, 488);
        } else {
            composer.R();
        }
        ub6 scope = composer.r();
        if (scope != null) {
            scope.d = new db(list, listState, onSelect, modifier, changed, 0);
        }
    }

    /**
     * 0x36 fills the modifier (6) and onFocus (0x30) groups without comparing them. dirty & 0x13
     * is therefore 18 plus bit 0 of changed, and composer.O gets true as its second argument only
     * when that bit is set.
     */
    public static final void SectionLayout(t35 modifier, Function1 onFocus, bd1 composer, int changed) {
        composer.Z(1258060348);
        int dirty = changed | 0x36;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // j8(15) is created once and feeds qv8.c for the row. The column takes q35.b, and the
            // header's onClick is j7(11), also created once.
            Object remembered = composer.L();
            u41 empty = uc1.a;
            if (remembered == empty) {
                remembered = new j8(15);
                composer.h0(remembered);
            }
            Function1 defaultOnFocus = (Function1) remembered;
            t35 rowModifier = qv8.c(defaultOnFocus);
            u91 columnPolicy = s91.a(ur.c, gg2.b0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            ft5 locals = composer.l();
            q35 modifierCompanion = q35.b;
            t35 columnModifier = androidx.compose.ui.b.c(composer, modifierCompanion);
            rc1.p.getClass();
            Function0 factory = androidx.compose.ui.node.d.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            qb4.J(composer, columnPolicy, androidx.compose.ui.node.d.f);
            qb4.J(composer, locals, androidx.compose.ui.node.d.e);
            qb4.y(composer, keyHash, androidx.compose.ui.node.d.g);
            qb4.H(composer, androidx.compose.ui.node.d.h_2);
            qb4.J(composer, columnModifier, androidx.compose.ui.node.d.d);
            Object rememberedOnClick = composer.L();
            if (rememberedOnClick == empty) {
                rememberedOnClick = new j7(11);
                composer.h0(rememberedOnClick);
            }
            // The 6 gives the header's onClick group a nonzero value, so SectionHeader does not
            // compare it.
            SectionHeader((Function0) rememberedOnClick, composer, 6);
            ScrollableModelRow(rowModifier, composer, 0);
            composer.p(true);
            // The parameters are overwritten with the values used above before eb is built, so the
            // restart gets q35.b and the j8(15) lambda.
            onFocus = defaultOnFocus;
            modifier = modifierCompanion;
        } else {
            composer.R();
        }
        ub6 scope = composer.r();
        if (scope != null) {
            scope.d = new eb(modifier, onFocus, changed, 0);
        }
    }

    /**
     * changed | 6 leaves dirty & 3 at 2 or 3, so composer.O's second argument is true only when
     * bit 0 of changed is set. The text R.string.new_discover_models is drawn by rp1.e with
     * r34.b_2.
     */
    public static final void TitleText(t35 modifier, bd1 composer, int changed) {
        composer.Z(2071739285);
        int dirty = changed | 6;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            rp1.e(new TextId(R.string.new_discover_models), 0, r34.b_2, composer, 3120);
            // modifier becomes q35.b before fb is built with 0 as its last argument.
            modifier = q35.b;
        } else {
            composer.R();
        }
        ub6 scope = composer.r();
        if (scope != null) {
            scope.d = new fb(modifier, changed, 0);
        }
    }

    public static final void ScrollableModelRow(t35 modifier, bd1 composer, int changed) {
        composer.Z(-561242750);
        // The modifier is compared through composer.f without a check of its group in changed, and
        // 4 or 2 is ORed in.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            qf2 dimensionsLocal = a72.a;
            ((z62) composer.j(dimensionsLocal)).getClass();
            zo5 contentPadding = cn2.b(2);
            ((z62) composer.j(dimensionsLocal)).getClass();
            sr spacing = new sr(8.0F, true, new h8(4, (byte) 0));
            Object remembered = composer.L();
            if (remembered == uc1.a) {
                remembered = new j8(16);
                composer.h0(remembered);
            }
            // No list state is passed, and the content comes from j8(16), created once. The flags
            // keep the modifier group (0xe) with 0x30c00000 added.
            ic4.c(modifier, null, contentPadding, spacing, null, null, false, null, (Function1) remembered, composer, dirty & 0xe | 0x30c00000, 362);
        } else {
            composer.R();
        }
        ub6 scope = composer.r();
        if (scope != null) {
            // fb gets 1 as its last argument here, where TitleText passes 0.
            scope.d = new fb(modifier, changed, 1);
        }
    }
}
