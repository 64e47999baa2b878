/*
 * Builds the settings screen with Jetpack Compose. newSettingsScreen resolves a
 * NewSettingsViewModel through Koin, collects its UI state while the lifecycle is at least
 * STARTED, and wraps each view-model action in a remembered callback before passing everything to
 * settingsContent. settingsContent draws a top bar over a LazyColumn filled by
 * SettingsListContent, then shows a settings dialog or theme dialog when the state carries one.
 * settingsSection draws a group of items as a card, sending each row to settingsNavItem or
 * settingsSwitchItem, and both row kinds take their icons from iconFor. Every composable follows
 * the same restart-group protocol: it builds a dirty mask from argument changes, skips its body
 * when nothing changed, and registers a lambda that calls itself again on recomposition.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.AppImageKt;
import unnamed.AppTextKt;
import unnamed.AppTheme;
import unnamed.AppTopBarKt;
import unnamed.BackgroundModifiers;
import unnamed.NodeUpdater;
import unnamed.SizeModifiers;
import unnamed.Spacing;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.models.SettingsItemId;

import java.util.Iterator;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.text.TextStyle;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.NewSettingsViewModel;
import kotlin.collections.CollectionsKt;
import unnamed.AppButtonKt;
import unnamed.ClickModifiers;
import unnamed.ImageDescription;
import unnamed.PaddingModifiers;
import unnamed.TextId;
import unnamed.TovSettingsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.Backgrounds;
import unnamed.ClickThrottle;
import unnamed.ComposableContentLambda;
import unnamed.DefaultCallback0;
import unnamed.DefaultCallback1;
import unnamed.DefaultCallback2;
import unnamed.NavItemClickLambda;
import unnamed.SettingsActionLambda;
import unnamed.SettingsBiConsumerLambda;
import unnamed.SettingsConsumerLambda;
import unnamed.SettingsDialogs;
import unnamed.SettingsListContent;
import unnamed.SettingsNavItem;
import unnamed.SettingsItem;
import unnamed.SettingsGroup;
import unnamed.SettingsUiState;
import unnamed.Switch;
import unnamed.SettingsWidgets;
import unnamed.SocialClickLambda;
import unnamed.SwitchToggleLambda;
import unnamed.WebSyncLinked;
import unnamed.WebSyncPending;
import unnamed.WebSyncState;

/**
 * Holds only static composables and keeps no state of its own. Each function takes the Composer
 * plus a changed mask from its caller, with one 3-bit slot per parameter starting at bit 1.
 */
public abstract class SettingsComposables {
    /**
     * Draws one navigation row: an icon, a title that takes the free width, and an optional value
     * text. It has no click handling of its own, so the caller must put clicks, padding and height
     * into the modifier, as settingsSection does.
     */
    public static final void settingsNavItem(Modifier modifier, SettingsNavItem item, Composer composer,
            int changed) {
        composer.startRestartGroup(1834378073);
        // Slot values per parameter: 4 when the composer reports a change and 2 when it does not,
        // so 32 or 16 for the item's slot. These are ORed over whatever the caller already
        // reported in changed.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(item) ? 32 : 16);
        // Both slots unchanged gives 2 | 16 = 18. Masking with 0x13 also keeps bit 0, so a restart
        // call, which arrives with bit 0 set, gives 19 and always runs the body. The body is
        // skipped only when the result is 18 and the composer allows skipping.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            // The caller's modifier is resolved against this composition before it is set on the
            // row node.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first insertion a fresh layout node is built from the ComposeUiNode constructor;
            // on later passes the existing node is reused and only its properties are pushed
            // again.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each property goes to the node through the ComposeUiNode setter passed next to it.
            // The row's measure policy, locals, key hash and modifier are all set before any child
            // is emitted.
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // An explicit icon on the item wins over the one derived from its id.
            Integer iconOverride = item.iconRes;
            // iconFor throws NoWhenBranchMatchedException for an id whose ordinal is outside
            // 0..14. The explicit icon therefore also keeps such ids from reaching that lookup.
            int icon = iconOverride != null ? iconOverride.intValue() : iconFor(item.id);
            Modifier root = Modifier.Companion;
            Modifier iconModifier = SizeModifiers.size(root, 24.0F);
            long tint = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
            // The icon is tinted with the theme's primary text color, so drawables render
            // single-colored in both light and dark themes.
            AppImageKt.AppImage(iconModifier, null, null, null, AppImageKt.tint(tint), icon, null, 0, null, null, null,
                    composer, 0, 0, 4046);
            SpacerKt.Spacer(SizeModifiers.width(root, 8.0F), composer, 0);
            int titleRes = item.titleRes;
            TextId title = new TextId(titleRes);
            TextStyle titleStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto18Bold();
            long titleColor = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
            // Weight 1 with fill true gives the title all width left after the icon, the spacers
            // and the value. This pushes the value text to the row's end edge.
            AppTextKt.AppText(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), titleColor, 0, 0, false, 0, 0, null, titleStyle, new Object[0], composer, 0, 3064);
            SpacerKt.Spacer(SizeModifiers.width(root, 8.0F), composer, 0);
            ImageDescription value = item.value;
            // Both branches open a replace group, the empty one included. This keeps the group
            // structure balanced, so the composer can switch between showing and hiding the value
            // without confusing the slots that follow.
            if (value == null) {
                composer.startReplaceGroup(371777276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(371777277);
                TextStyle valueStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto14Regular();
                // The value uses the secondary text color and a smaller style than the title. It
                // is followed by a 4-wide gap before the row's end.
                AppTextKt.AppText(value, null, AppTheme.INSTANCE.getColors(composer, 0).secondaryText(), 0, 0, false, 0, 0, null, valueStyle, new Object[0], composer, 0, 3066);
                SpacerKt.Spacer(SizeModifiers.width(root, 4.0F), composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the row node opened above. Every startReusableNode must be matched, or later
            // siblings would become children of this row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group can never be invalidated. Otherwise the
        // stored lambda redraws the row with the same modifier and item.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // changed | 1 sets the force bit, so the body runs again on restart even though the
            // argument slots still report unchanged.
            scope.updateScope((c, f) -> { settingsNavItem(modifier, item, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Lays out the whole settings screen from a finished state object. Bits 1 to 10 of defaults
     * mark callbacks the caller left out, from onItemClick (2) up to onThemeDismiss (0x400). Each
     * left-out callback is replaced by a remembered default instance, and state has no default
     * bit.
     */
    public static final void settingsContent(SettingsUiState state, Function1 onItemClick, Function2 onSwitchChange,
            Function0 onWebSyncClick, Function0 onWebCardClick, Function0 onBackClick, Function1 onDialogResult,
            Function0 onDialogConfirm, Function0 onDialogDismiss, Function1 onThemeSelected,
            Function0 onThemeDismiss, Composer composer, int changed, int defaults) {
        // getClass works as a null check: a null state throws NullPointerException here, before
        // any group is opened.
        state.getClass();
        // Read before the restart group opens. A non-null theme mode at the end decides whether
        // the theme dialog is shown.
        ThemeMode themeMode = state.themeMode;
        composer.startRestartGroup(-234859392);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // Slot bits 1 and 2 both zero means the caller gave no change information for state, so
        // the composer is asked. Bit 3 (8) chooses identity comparison through changedInstance
        // over equality comparison through changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int itemClickDefault = defaults & 2;
        Function1 itemClick;
        if (itemClickDefault != 0) {
            // A defaulted callback marks its slot as 0x30. Later checks compare the slot with
            // exactly 32, so 0x30 never counts as a change for the remembered list content.
            dirty |= 0x30;
            itemClick = onItemClick;
        } else if ((changed & 0x30) == 0) {
            itemClick = onItemClick;
            dirty |= composer.changedInstance(onItemClick) ? 32 : 16;
        } else {
            // The caller already put change information for onItemClick into changed, so no
            // comparison is made.
            itemClick = onItemClick;
        }
        int switchChangeDefault = defaults & 4;
        Function2 switchChange;
        if (switchChangeDefault != 0) {
            dirty |= 0x180;
            switchChange = onSwitchChange;
        } else if ((changed & 0x180) == 0) {
            switchChange = onSwitchChange;
            dirty |= composer.changedInstance(onSwitchChange) ? 256 : 128;
        } else {
            switchChange = onSwitchChange;
        }
        // webSyncClick gets no local here. Its value is chosen separately in the body branch and
        // in the skip branch below.
        int webSyncClickDefault = defaults & 8;
        if (webSyncClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onWebSyncClick) ? 2048 : 1024;
        }
        int webCardClickDefault = defaults & 0x10;
        Function0 webCardClick;
        if (webCardClickDefault != 0) {
            dirty |= 0x6000;
            webCardClick = onWebCardClick;
        } else if ((changed & 0x6000) == 0) {
            webCardClick = onWebCardClick;
            dirty |= composer.changedInstance(onWebCardClick) ? 16384 : 8192;
        } else {
            webCardClick = onWebCardClick;
        }
        int backClickDefault = defaults & 0x20;
        Function0 backClick;
        if (backClickDefault != 0) {
            dirty |= 0x30000;
            backClick = onBackClick;
        } else {
            backClick = onBackClick;
            // As with the other callbacks, the composer is asked only when the caller's slot bits
            // for onBackClick are both zero.
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changedInstance(onBackClick) ? 131072 : 65536;
            }
        }
        int dialogResultDefault = defaults & 0x40;
        if (dialogResultDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onDialogResult) ? 1048576 : 524288;
        }
        int dialogConfirmDefault = defaults & 0x80;
        if (dialogConfirmDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onDialogConfirm) ? 8388608 : 4194304;
        }
        int dialogDismissDefault = defaults & 0x100;
        if (dialogDismissDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onDialogDismiss) ? 67108864 : 33554432;
        }
        int themeSelectedDefault = defaults & 0x200;
        if (themeSelectedDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onThemeSelected) ? 536870912 : 268435456;
        }
        int themeDismissDefault;
        int dirty1;
        // Ten parameters fill slots 0 to 9 at bits 1 to 30 of dirty, so the eleventh,
        // onThemeDismiss, gets its own mask dirty1. Unlike the others, this mask ignores changed
        // and always asks the composer unless the callback is defaulted.
        if ((themeDismissDefault = defaults & 0x400) != 0) {
            dirty1 = 6;
        } else if (composer.changedInstance(onThemeDismiss)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        Function1 dialogResult;
        Function0 dialogConfirm;
        Function0 dialogDismiss;
        Function1 themeSelected;
        Function0 themeDismiss;
        Function0 webSyncClick;
        // 0x12492493 keeps bit 0 and the low bit of each slot's "changed/unchanged" pair, and
        // 306783378 (0x12492492) is every slot reading unchanged with the force bit clear. The
        // body is skipped only when that holds, dirty1 reads unchanged (2), and the composer
        // allows skipping.
        if (((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2 || !composer.getSkipping())) {
            // Each defaulted callback is remembered in its own slot, created only on first
            // composition and reused afterwards. Its identity therefore stays stable and does not
            // invalidate the list content on every pass.
            Object empty = Composer.Companion.getEmpty();
            // The remember blocks below run only for defaulted parameters. Whether a callback is
            // defaulted must not change between compositions, or the slots read by rememberedValue
            // would shift.
            if (itemClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback1(10);
                    composer.updateRememberedValue(remembered);
                }
                itemClick = (Function1) remembered;
            }
            if (switchChangeDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback2(13);
                    composer.updateRememberedValue(remembered);
                }
                switchChange = (Function2) remembered;
            }
            if (webSyncClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback0(11);
                    composer.updateRememberedValue(remembered);
                }
                webSyncClick = (Function0) remembered;
            } else {
                webSyncClick = onWebSyncClick;
            }
            if (webCardClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback0(12);
                    composer.updateRememberedValue(remembered);
                }
                webCardClick = (Function0) remembered;
            }
            if (backClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback0(13);
                    composer.updateRememberedValue(remembered);
                }
                backClick = (Function0) remembered;
            }
            if (dialogResultDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback1(11);
                    composer.updateRememberedValue(remembered);
                }
                dialogResult = (Function1) remembered;
            } else {
                dialogResult = onDialogResult;
            }
            if (dialogConfirmDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback0(14);
                    composer.updateRememberedValue(remembered);
                }
                dialogConfirm = (Function0) remembered;
            } else {
                dialogConfirm = onDialogConfirm;
            }
            if (dialogDismissDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback0(15);
                    composer.updateRememberedValue(remembered);
                }
                dialogDismiss = (Function0) remembered;
            } else {
                dialogDismiss = onDialogDismiss;
            }
            if (themeSelectedDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback1(12);
                    composer.updateRememberedValue(remembered);
                }
                themeSelected = (Function1) remembered;
            } else {
                themeSelected = onThemeSelected;
            }
            if (themeDismissDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback0(16);
                    composer.updateRememberedValue(remembered);
                }
                themeDismiss = (Function0) remembered;
            } else {
                themeDismiss = onThemeDismiss;
            }
            Modifier root = Modifier.Companion;
            // The screen column fills all space and is padded below the status bar, so the top bar
            // is not drawn under it.
            Modifier modifier = WindowInsetsPadding_androidKt.statusBarsPadding(SizeModifiers.fillMaxSize(root, 1.0F));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // The column's materialized modifier is passed to NodeUpdater.text together with the
            // setModifier setter, and the result becomes the top bar's title from settings_title.
            AppTopBarKt.AppTopBar(NodeUpdater.text(R.string.settings_title, composer, materialized, ComposeUiNode.Companion.getSetModifier()),
                    null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(905716495, true, new ComposableContentLambda(12, backClick), composer, 54),
                    null, null, composer, 3072, 54);
            // The list fills the rest of the column on the theme background with a rectangle
            // shape.
            Modifier listModifier = BackgroundModifiers.background(SizeModifiers.fillMaxSize(root, 1.0F),
                    AppTheme.INSTANCE.getColors(composer, 0).background(), BackgroundModifiers.rectangleShape);
            Arrangement.HorizontalOrVertical itemSpacing = Spacing.spacedBy(8.0F);
            // Padding of 16 on three sides and 32 on the last, with 8 between items, keeps the
            // last card clear of the screen edge.
            PaddingValues contentPadding = PaddingModifiers.paddingValues(16.0F, 16.0F, 16.0F, 32.0F);
            // The list content is rebuilt when state changed (slot equals 4, or slot bit 3 is set
            // and the instance differs) or when the webSync, webCard, itemClick or switch slot
            // reads exactly changed. The back and dialog callbacks are not checked because
            // SettingsListContent does not receive them.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object listContent = composer.rememberedValue();
            if (invalid != 0 || listContent == empty) {
                // The remembered object is the LazyColumn's content builder and captures the five
                // values it was built from. It must be rebuilt whenever any of them changes, or
                // rows would call stale callbacks.
                listContent = new SettingsListContent(state, webSyncClick, webCardClick, itemClick, switchChange);
                composer.updateRememberedValue(listContent);
            }
            LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, itemSpacing, null, null, false,
                    (Function1) listContent, composer, 0, 242);
            // The column node closes before the dialogs, so the dialogs are emitted as siblings of
            // the screen column and not inside the list.
            composer.endNode();
            if (state.dialog != null) {
                composer.startReplaceGroup(-192037893);
                TovSettingsState dialog = state.dialog;
                // Shifting by 15 moves the dialogResult slot (bits 19–21) to bits 4–6 (0x70),
                // dialogConfirm (22–24) to 7–9 (0x380), and dialogDismiss (25–27) to 10–12
                // (0x1c00). These are the dialog's second to fourth slots, and 8 sets bit 3 of its
                // first slot.
                int shifted = dirty >> 15;
                SettingsDialogs.settingsDialog(dialog, dialogResult, dialogConfirm, dialogDismiss, composer,
                        shifted & 0x1c00 | (shifted & 0x70 | 8 | shifted & 0x380));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-191846654);
                composer.endReplaceGroup();
            }
            // The theme dialog is shown whenever the state carries a theme mode. It is independent
            // of the settings dialog, so both can be present at once.
            if (themeMode != null) {
                composer.startReplaceGroup(-191800185);
                Backgrounds.themeDialog(themeMode, themeSelected, themeDismiss, composer,
                        dirty >> 24 & 0x70 | dirty1 << 6 & 0x380);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-191620478);
                composer.endReplaceGroup();
            }
        } else {
            // On a skipped pass the caller's callbacks are kept as given, not the defaults. The
            // restart lambda passes the same defaults mask, so defaults are resolved again on the
            // next full pass.
            composer.skipToGroupEnd();
            webSyncClick = onWebSyncClick;
            dialogConfirm = onDialogConfirm;
            dialogDismiss = onDialogDismiss;
            dialogResult = onDialogResult;
            themeSelected = onThemeSelected;
            themeDismiss = onThemeDismiss;
        }
        // Effectively final copies are needed because itemClick, switchChange, webCardClick and
        // backClick are reassigned above and cannot be captured directly by the restart lambda.
        Function1 itemClickArg = itemClick; Function2 switchChangeArg = switchChange; Function0 webCardClickArg = webCardClick, backClickArg = backClick;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { settingsContent(state, itemClickArg, switchChangeArg, webSyncClick, webCardClickArg, backClickArg, dialogResult, dialogConfirm, dialogDismiss, themeSelected, themeDismiss, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Entry point for the settings screen. It gets the view model, starts the navigation effect,
     * collects UI state, and forwards one stable callback per view-model action to
     * settingsContent. Its own dirty slot for viewModel is fixed at 2, so that argument is never
     * compared.
     */
    public static final void newSettingsScreen(NewSettingsViewModel viewModel, Function0 onBackClick,
            Function1 onNavigation, Composer composer, int changed) {
        composer.startRestartGroup(1149187537);
        int dirty = changed | 2 | (composer.changedInstance(onBackClick) ? 32 : 16)
                | (composer.changedInstance(onNavigation) ? 256 : 128);
        NewSettingsViewModel settingsViewModel;
        // 0x93 keeps the force bit and the low bits of the first three slots, and 146 is all three
        // reading unchanged.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            // The defaults block decides where the view model comes from. On a restart (bit 0 of
            // changed) with valid defaults, the model passed back by the restart lambda is reused.
            // On any other pass the viewModel argument is replaced by a lookup.
            composer.startDefaults();
            int resolvedDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The viewModel slot bits are cleared because the value no longer comes from the
                // caller's argument.
                resolvedDirty = dirty & ~0xe;
                settingsViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(-1614864554);
                // The store owner comes from the composition local, which normally holds the
                // hosting activity, fragment or navigation entry.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners with a default factory supply their creation extras (such as saved-state
                // access). Other owners fall back to empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                // The model is resolved by Kotlin class from the owner's store, with the current
                // Koin scope supplying its dependencies. No key or qualifier is passed.
                ViewModel model = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NewSettingsViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
                composer.endReplaceableGroup();
                settingsViewModel = (NewSettingsViewModel) model;
                resolvedDirty = dirty & ~0xe;
            }
            composer.endDefaults();
            Lifecycle lifecycle = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle();
            Unit unit = Unit.INSTANCE;
            // The navigation block is rebuilt when the onNavigation slot reads exactly changed
            // (256), or when the lifecycle or view-model instance changes.
            boolean effectInvalid = (resolvedDirty & 0x380) == 256
                    | (composer.changedInstance(lifecycle) | composer.changedInstance(settingsViewModel));
            Object effect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (effectInvalid || effect == empty) {
                effect = SettingsWidgets.navigationEffect(lifecycle, settingsViewModel, onNavigation);
                composer.updateRememberedValue(effect);
            }
            // The effect's only key is the remembered block, so the effect starts again whenever
            // that block is rebuilt.
            EffectsKt.LaunchedEffect(effect, (Function2) effect, composer, 0);
            // State is collected only while the lifecycle is at least STARTED, and the current
            // value is read on each composition. A new emission therefore recomposes this screen
            // and passes the fresh state down.
            SettingsUiState value = FlowExtKt.collectAsStateWithLifecycle(settingsViewModel.getUiState(), composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0)
                    .getValue();
            // The eight callbacks are each remembered in their own slot and rebuilt only when the
            // view-model instance changes. This lets settingsContent skip when only unrelated
            // state moves. The remember calls must keep this order, since each rememberedValue
            // reads the next slot.
            boolean itemClickInvalid = composer.changedInstance(settingsViewModel);
            Object itemClick = composer.rememberedValue();
            if (itemClickInvalid || itemClick == empty) {
                // The integer argument of each Settings*Lambda selects which view-model action it
                // forwards to. The same class with different numbers gives different callbacks.
                itemClick = new SettingsConsumerLambda(settingsViewModel, 0);
                composer.updateRememberedValue(itemClick);
            }
            Function1 onItemClick = (Function1) itemClick;
            boolean switchChangeInvalid = composer.changedInstance(settingsViewModel);
            Object switchChange = composer.rememberedValue();
            if (switchChangeInvalid || switchChange == empty) {
                switchChange = new SettingsBiConsumerLambda(settingsViewModel, 0);
                composer.updateRememberedValue(switchChange);
            }
            Function2 onSwitchChange = (Function2) switchChange;
            boolean webSyncClickInvalid = composer.changedInstance(settingsViewModel);
            Object webSyncClick = composer.rememberedValue();
            if (webSyncClickInvalid || webSyncClick == empty) {
                webSyncClick = new SettingsActionLambda(settingsViewModel, 1);
                composer.updateRememberedValue(webSyncClick);
            }
            Function0 onWebSyncClick = (Function0) webSyncClick;
            boolean webCardClickInvalid = composer.changedInstance(settingsViewModel);
            Object webCardClick = composer.rememberedValue();
            if (webCardClickInvalid || webCardClick == empty) {
                webCardClick = new SettingsActionLambda(settingsViewModel, 2);
                composer.updateRememberedValue(webCardClick);
            }
            Function0 onWebCardClick = (Function0) webCardClick;
            boolean dialogResultInvalid = composer.changedInstance(settingsViewModel);
            Object dialogResult = composer.rememberedValue();
            if (dialogResultInvalid || dialogResult == empty) {
                dialogResult = new SettingsConsumerLambda(settingsViewModel, 1);
                composer.updateRememberedValue(dialogResult);
            }
            Function1 onDialogResult = (Function1) dialogResult;
            boolean dialogConfirmInvalid = composer.changedInstance(settingsViewModel);
            Object dialogConfirm = composer.rememberedValue();
            if (dialogConfirmInvalid || dialogConfirm == empty) {
                dialogConfirm = new SettingsActionLambda(settingsViewModel, 3);
                composer.updateRememberedValue(dialogConfirm);
            }
            Function0 onDialogConfirm = (Function0) dialogConfirm;
            boolean dialogDismissInvalid = composer.changedInstance(settingsViewModel);
            Object dialogDismiss = composer.rememberedValue();
            if (dialogDismissInvalid || dialogDismiss == empty) {
                dialogDismiss = new SettingsActionLambda(settingsViewModel, 4);
                composer.updateRememberedValue(dialogDismiss);
            }
            Function0 onDialogDismiss = (Function0) dialogDismiss;
            boolean themeSelectedInvalid = composer.changedInstance(settingsViewModel);
            Object themeSelected = composer.rememberedValue();
            if (themeSelectedInvalid || themeSelected == empty) {
                themeSelected = new SettingsConsumerLambda(settingsViewModel, 2);
                composer.updateRememberedValue(themeSelected);
            }
            Function1 onThemeSelected = (Function1) themeSelected;
            boolean themeDismissInvalid = composer.changedInstance(settingsViewModel);
            Object themeDismiss = composer.rememberedValue();
            if (themeDismissInvalid || themeDismiss == empty) {
                themeDismiss = new SettingsActionLambda(settingsViewModel, 0);
                composer.updateRememberedValue(themeDismiss);
            }
            // changed is 8 (bit 3 of state's slot, so settingsContent compares state by identity)
            // plus onBackClick's slot moved from bits 4–6 up 12 to bits 16–18, settingsContent's
            // back slot. Defaults 0 means every callback given here is used as is.
            settingsContent(value, onItemClick, onSwitchChange, onWebSyncClick, onWebCardClick, onBackClick,
                    onDialogResult, onDialogConfirm, onDialogDismiss, onThemeSelected, (Function0) themeDismiss,
                    composer, 8 | resolvedDirty << 12 & 0x70000, 0);
        } else {
            // On a skipped pass the argument is kept. Through the restart lambda below, this is
            // the model resolved on the last full pass.
            composer.skipToGroupEnd();
            settingsViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passing the resolved model back with bit 0 set is what lets the defaults block above
            // reuse it instead of resolving again.
            scope.updateScope((c, f) -> { newSettingsScreen(settingsViewModel, onBackClick, onNavigation, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one group of settings as a rounded card with rows separated by dividers. Nav items
     * become clickable settingsNavItem rows and switch items become settingsSwitchItem rows. A
     * callback receives the item the row belongs to.
     */
    public static final void settingsSection(SettingsGroup section, Function1 onItemClick,
            Function2 onSwitchChange, Composer composer, int changed) {
        composer.startRestartGroup(310698597);
        // All three parameters are compared by identity, so a section rebuilt with equal content
        // still counts as changed.
        int dirty = changed | (composer.changedInstance(section) ? 4 : 2)
                | (composer.changedInstance(onItemClick) ? 32 : 16)
                | (composer.changedInstance(onSwitchChange) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            long background = AppTheme.INSTANCE.getColors(composer, 0).cardBackground();
            // The card background is drawn in the card shape and the content is then clipped to
            // the same shape, so row click effects do not spill past the rounded corners.
            Modifier modifier = BackgroundModifiers.clip(
                    BackgroundModifiers.background(fillMaxWidth, background, AppTheme.INSTANCE.getShapes(composer, 0).cardShape),
                    AppTheme.INSTANCE.getShapes(composer, 0).cardShape);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The loop sits in one replace group. Rows are keyed by position, so inserting an item
            // shifts the remembered click lambdas of all rows after it, which are then rebuilt
            // because their item instance changed.
            composer.startReplaceGroup(1576940644);
            Iterator iterator = section.getItems().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index becomes negative only after int overflow, which the collections helper
                // reports by throwing.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SettingsItem rowItem = (SettingsItem) next;
                // The first and last rows get extra padding at the card edges.
                float bottomPadding = 4.0F;
                float topPadding;
                // Example with three items: top/bottom paddings are 16/4, 4/4 and 4/16. A single
                // item is both first and last and gets 16/16.
                if (index > 0) {
                    composer.startReplaceGroup(-971521192);
                    composer.endReplaceGroup();
                    topPadding = 4.0F;
                } else {
                    composer.startReplaceGroup(-971455689);
                    composer.endReplaceGroup();
                    topPadding = 16.0F;
                }
                // The last index is read from section.getItems() again on each pass through the
                // loop, so the items list is expected to stay the same while the section is drawn.
                if (index != CollectionsKt.getLastIndex(section.getItems())) {
                    composer.startReplaceGroup(-971310888);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-971245385);
                    composer.endReplaceGroup();
                    bottomPadding = 16.0F;
                }
                Modifier root = Modifier.Companion;
                // Each row except the first gets a divider above it, inset 16 on both sides, 1
                // thick, in the theme divider color.
                if (index > 0) {
                    composer.startReplaceGroup(-971151083);
                    AppImageKt.AppDivider(PaddingModifiers.padding(root, 16.0F, 0.0F), 1.0F,
                            AppTheme.INSTANCE.getColors(composer, 0).divider(), composer, 48, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-970906028);
                    composer.endReplaceGroup();
                }
                // Only SettingsNavItem and Switch are handled. Any other item type opens and
                // closes an empty group, then throws NoWhenBranchMatchedException.
                boolean isNavItem = rowItem instanceof SettingsNavItem;
                Object empty = Composer.Companion.getEmpty();
                if (isNavItem) {
                    composer.startReplaceGroup(-970812315);
                    // The click lambda is rebuilt when onItemClick's slot reads exactly changed
                    // (32) or the row's item instance differs, so it always hands the current item
                    // to onItemClick.
                    boolean clickInvalid = (dirty & 0x70) == 32 | composer.changedInstance(rowItem);
                    Object click = composer.rememberedValue();
                    if (clickInvalid || click == empty) {
                        click = new NavItemClickLambda(5, onItemClick, (SettingsNavItem) rowItem);
                        composer.updateRememberedValue(click);
                    }
                    // clickable is applied before padding, so the padded area is part of the touch
                    // target and the whole row responds, not just its content.
                    Modifier clickable = ClickModifiers.clickable(root, false, null, null, null, null, null, null,
                            (Function0) click, 4095);
                    Modifier padded = PaddingModifiers.padding(clickable, 16.0F, topPadding, 16.0F, bottomPadding)
                            .then(SizeModifiers.fillMaxWidth);
                    // heightIn gives a minimum of 40 and no maximum (NaN is unspecified), so a
                    // long title can make the row taller.
                    settingsNavItem(SizeModifiers.heightIn(padded, 40.0F, Float.NaN), (SettingsNavItem) rowItem,
                            composer, 0);
                    composer.endReplaceGroup();
                } else {
                    if (!(rowItem instanceof Switch)) {
                        composer.startReplaceGroup(-724054302);
                        composer.endReplaceGroup();
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-970087163);
                    Modifier padded = PaddingModifiers.padding(root, 16.0F, topPadding, 16.0F, bottomPadding)
                            .then(SizeModifiers.fillMaxWidth);
                    Modifier rowModifier = SizeModifiers.heightIn(padded, 40.0F, Float.NaN);
                    Switch switchItem = (Switch) rowItem;
                    // Same rule as the nav click: the toggle lambda is rebuilt when
                    // onSwitchChange's slot reads exactly 256 or the switch item instance changed.
                    boolean toggleInvalid = (dirty & 0x380) == 256 | composer.changedInstance(rowItem);
                    Object toggle = composer.rememberedValue();
                    if (toggleInvalid || toggle == empty) {
                        toggle = new SwitchToggleLambda(onSwitchChange, switchItem, 29);
                        composer.updateRememberedValue(toggle);
                    }
                    // The row's padding and height live in rowModifier because settingsSwitchItem
                    // only lays out its content. Changed 0 makes it compare its own arguments.
                    settingsSwitchItem(rowModifier, switchItem, (Function1) toggle, composer, 0);
                    composer.endReplaceGroup();
                }
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { settingsSection(section, onItemClick, onSwitchChange, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one card-colored button with an untinted icon next to a title, centered in a row. The
     * whole padded surface calls onClick.
     */
    public static final void socialButton(Modifier modifier, int iconRes, int titleRes, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-617190482);
        // Four slots: modifier and the two resource ids by equality, onClick by identity. 0x493
        // against 1170 (0x492) is all four reading unchanged with the force bit clear.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(iconRes) ? 32 : 16)
                | (composer.changed(titleRes) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            // Background and clip both use the button shape, and clickable is applied after them
            // so the press effect stays inside the shape.
            Modifier clickable = ClickModifiers.clickable(
                    BackgroundModifiers.clip(BackgroundModifiers.background(modifier, AppTheme.INSTANCE.getColors(composer, 0).cardBackground(),
                            AppTheme.INSTANCE.getShapes(composer, 0).buttonShape), AppTheme.INSTANCE.getShapes(composer, 0).buttonShape),
                    false, null, null, null, null, null, null, onClick, 4095);
            // Padding is applied after clickable, so it falls inside the touch area and enlarges
            // the tappable surface.
            Modifier padded = PaddingModifiers.paddingSymmetric(clickable, 16.0F, 18.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            int icon = iconRes;
            Modifier root = Modifier.Companion;
            // Unlike the settings rows, no tint is passed, so the social icons keep their own
            // colors.
            AppImageKt.AppImage(SizeModifiers.size(root, 24.0F), null, null, null, null, icon, null, 0, null, null, null, composer, 0,
                    0, 4062);
            SpacerKt.Spacer(SizeModifiers.width(root, 8.0F), composer, 0);
            TextId title = new TextId(titleRes);
            TextStyle titleStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto16Medium();
            AppTextKt.AppText(title, null, AppTheme.INSTANCE.getColors(composer, 0).primaryText(), 0, 0, false, 0, 0, null, titleStyle, new Object[0], composer, 0, 3066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { socialButton(modifier, iconRes, titleRes, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws two equal-width social buttons 8 apart. Both go through one shared throttle before
     * calling onSocialClick.
     */
    public static final void socialButtons(Function1 onSocialClick, Composer composer, int changed) {
        composer.startRestartGroup(193252429);
        int dirty = (composer.changedInstance(onSocialClick) ? 4 : 2) | changed;
        boolean defaultChanged = false;
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            // The throttle is created once per composition and never rebuilt. Both button lambdas
            // must share this single instance for the throttling to cover taps across the two
            // buttons.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Shared by both buttons so rapid repeated taps are ignored.
                remembered = new ClickThrottle(400L);
                composer.updateRememberedValue(remembered);
            }
            ClickThrottle throttle = (ClickThrottle) remembered;
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    Spacing.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Weight 1 with fill on each button splits the row width evenly between them.
            Modifier instagramWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            boolean throttleChanged = composer.changedInstance(throttle);
            int callbackBits = dirty & 0xe;
            // The first button's lambda is rebuilt when onSocialClick's slot reads exactly changed
            // (4) or the throttle instance changed. Index 0 selects the first of the two social
            // targets.
            boolean instagramInvalid = callbackBits == 4 | throttleChanged;
            Object instagramClick = composer.rememberedValue();
            if (instagramInvalid || instagramClick == empty) {
                instagramClick = new SocialClickLambda(throttle, onSocialClick, 0);
                composer.updateRememberedValue(instagramClick);
            }
            socialButton(instagramWeight, R.drawable.ic_instagram, R.string.settings_instagram,
                    (Function0) instagramClick, composer, 0);
            Modifier tiktokWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            // Same rebuild rule as the first button, so both lambdas always wrap the same
            // onSocialClick. Index 1 selects the second target.
            boolean tiktokInvalid = composer.changedInstance(throttle) | (callbackBits == 4 ? true : defaultChanged);
            Object tiktokClick = composer.rememberedValue();
            if (tiktokInvalid || tiktokClick == empty) {
                tiktokClick = new SocialClickLambda(throttle, onSocialClick, 1);
                composer.updateRememberedValue(tiktokClick);
            }
            socialButton(tiktokWeight, R.drawable.ic_tiktok, R.string.settings_tiktok, (Function0) tiktokClick,
                    composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { socialButtons(onSocialClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one switch row: a tinted icon, a weighted column with title and optional subtitle, and
     * a toggle at the end. The caller supplies padding and height through the modifier, and
     * onCheckedChange receives the toggle's new value.
     */
    public static final void settingsSwitchItem(Modifier modifier, Switch item,
            Function1 onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(2025844460);
        // 0x93 against 146 is all three slots reading unchanged with the force bit clear. modifier
        // and item are compared by equality, the callback by identity.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(item) ? 32 : 16)
                | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localValues, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            // The icon always comes from the item's id. Unlike nav items there is no override, so
            // an id iconFor cannot map throws here.
            int icon = iconFor(item.getId());
            Modifier root = Modifier.Companion;
            Modifier iconModifier = SizeModifiers.size(root, 24.0F);
            long tint = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
            AppImageKt.AppImage(iconModifier, null, null, null, AppImageKt.tint(tint), icon, null, 0, null, null, null,
                    composer, 0, 0, 4046);
            SpacerKt.Spacer(SizeModifiers.width(root, 8.0F), composer, 0);
            // The text column takes all width left after the icon and spacer, which pushes the
            // toggle to the end edge.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalValues = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            // A second node nests inside the row and reuses the constructor and setters fetched
            // for the row. Its endNode below must come before the toggle, or the toggle would land
            // inside the text column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            NodeUpdater.set(composer, columnLocalValues, setLocals);
            NodeUpdater.set(composer, columnKeyHash, setKeyHash);
            NodeUpdater.set(composer, columnModifier, setModifier);
            int titleRes = item.getTitleRes();
            TextId title = new TextId(titleRes);
            TextStyle titleStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto16Medium();
            AppTextKt.AppText(title, null, AppTheme.INSTANCE.getColors(composer, 0).primaryText(), 0, 0, false, 0, 0, null, titleStyle, new Object[0], composer, 0, 3066);
            Number subtitleRes = item.getSubtitleRes();
            // Both branches open a replace group so the composer can tell a row with a subtitle
            // from one without when the item changes.
            if (subtitleRes == null) {
                composer.startReplaceGroup(1812331271);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1812331272);
                int subtitleId = subtitleRes.intValue();
                TextId subtitle = new TextId(subtitleId);
                TextStyle subtitleStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto13Regular();
                AppTextKt.AppText(subtitle, null, AppTheme.INSTANCE.getColors(composer, 0).secondaryText(), 0, 0, false, 0, 0, null, subtitleStyle, new Object[0], composer, 0, 3066);
                composer.endReplaceGroup();
            }
            // Closes the text column. The toggle that follows is therefore the row's last child.
            composer.endNode();
            // onCheckedChange's slot (bits 7–9) shifted right by 3 lands on bits 4–6, the toggle's
            // second slot. The checked value's slot is left zero, so the toggle compares it
            // itself.
            SettingsWidgets.toggle(item.isChecked(), onCheckedChange, composer, dirty >> 3 & 0x70);
            // Closes the outer row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { settingsSwitchItem(modifier, item, onCheckedChange, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws the web card: a row with the sync icon, a title/description column and an optional
     * status icon, followed by a full-width button in the linked and pending states.
     */
    public static final void webCard(WebSyncState syncState, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-586978488);
        // syncState is compared by equality and onClick by identity. 0x13 against 18 is both slots
        // reading unchanged with the force bit clear.
        int dirty = changed | (composer.changed(syncState) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            Modifier background = BackgroundModifiers.background(fillMaxWidth,
                    AppTheme.INSTANCE.getColors(composer, 0).cardBackground(), AppTheme.INSTANCE.getShapes(composer, 0).cardShape);
            // Padding is applied after the background, so the 16 padding sits inside the card
            // color.
            Modifier padded = PaddingModifiers.paddingAll(background, 16.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localValues, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The inner row is the card's first child and spans the full width, with its children
            // centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalValues = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, rowLocalValues, setLocals);
            NodeUpdater.set(composer, rowKeyHash, setKeyHash);
            NodeUpdater.set(composer, rowModifier, setModifier);
            int syncIcon = R.drawable.ic_settings_web_sync;
            Modifier root = Modifier.Companion;
            Modifier iconModifier = SizeModifiers.size(root, 24.0F);
            long tint = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
            AppImageKt.AppImage(iconModifier, null, null, null, AppImageKt.tint(tint), syncIcon, null, 0, null, null,
                    null, composer, 0, 0, 4046);
            SpacerKt.Spacer(SizeModifiers.width(root, 12.0F), composer, 0);
            // The text column takes the width between the sync icon and the optional status icon,
            // so long text wraps instead of pushing the status icon out.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int textKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocalValues = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, textColumnPolicy, setPolicy);
            NodeUpdater.set(composer, textLocalValues, setLocals);
            NodeUpdater.set(composer, textKeyHash, setKeyHash);
            // The column's materialized modifier is set through NodeUpdater.text in the same call
            // that produces the title from settings_web_card_title.
            TextId title = NodeUpdater.text(R.string.settings_web_card_title, composer, textModifier, setModifier);
            TextStyle titleStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto18Bold();
            AppTextKt.AppText(title, null, AppTheme.INSTANCE.getColors(composer, 0).primaryText(), 0, 0, false, 0, 0, null, titleStyle, new Object[0], composer, 0, 3066);
            TextId description = new TextId(R.string.settings_web_card_desc);
            TextStyle descriptionStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto16Medium();
            AppTextKt.AppText(description, null, AppTheme.INSTANCE.getColors(composer, 0).secondaryText(), 0, 0, false, 0, 0, null, descriptionStyle, new Object[0], composer, 0, 3066);
            // Closes the text column before the status icon, so the icon sits beside the text in
            // the row.
            composer.endNode();
            boolean linked = syncState instanceof WebSyncLinked;
            WebSyncLinked linkedState;
            // The status icon is shown only for WebSyncLinked with showIcon set. A pending state
            // or a linked state with showIcon false shows nothing there.
            if (linked && (linkedState = (WebSyncLinked) syncState).showIcon) {
                composer.startReplaceGroup(-1136325723);
                SpacerKt.Spacer(SizeModifiers.width(root, 8.0F), composer, 0);
                int statusIcon = linkedState.iconRes;
                AppImageKt.AppImage(SizeModifiers.size(root, 24.0F), null, null, null, null, statusIcon, null, 0, null, null, null,
                        composer, 0, 0, 4062);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1136065292);
                composer.endReplaceGroup();
            }
            // Closes the inner row. The button below is a child of the outer column, under the
            // row.
            composer.endNode();
            // The button appears for WebSyncLinked and WebSyncPending and is always enabled. Any
            // other sync state shows only the row.
            if (!linked && !(syncState instanceof WebSyncPending)) {
                composer.startReplaceGroup(-787650928);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-788428377);
                SpacerKt.Spacer(SizeModifiers.height(root, 12.0F), composer, 0);
                AppButtonKt.AppButton(SizeModifiers.fillMaxWidth, new TextId(R.string.settings_web_card_button), true, onClick, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the outer card column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { webCard(syncState, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Maps an item id to its drawable by the enum's ordinal, so reordering or inserting constants
     * in SettingsItemId changes which icon each id gets. A null id throws NullPointerException
     * from ordinal().
     */
    public static final int iconFor(SettingsItemId id) {
        switch (id.ordinal()) {
            case 0:
                return R.drawable.ic_settings_user_memory;
            case 1:
                return R.drawable.ic_settings_tov;
            case 2:
                return R.drawable.ic_settings_follow_up;
            case 3:
                return R.drawable.ic_settings_theme;
            case 4:
                return R.drawable.ic_settings_haptic;
            case 5:
                return R.drawable.ic_settings_referral;
            case 6:
                return R.drawable.ic_settings_gift;
            case 7:
                return R.drawable.ic_settings_rate_us;
            case 8:
                return R.drawable.ic_settings_support;
            case 9:
                return R.drawable.ic_settings_privacy_policy;
            case 10:
                return R.drawable.ic_settings_tou;
            case 11:
                return R.drawable.ic_settings_privacy_settings;
            case 12:
                return R.drawable.ic_settings_subs_terms;
            case 13:
                return R.drawable.ic_instagram;
            case 14:
                return R.drawable.ic_tiktok;
            // Any ordinal of 15 or more has no icon and throws, which fails the row that asked for
            // it.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
