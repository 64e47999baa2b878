/*
 * Adapts thirty separate one-argument bodies to a single Kotlin Function1, with the body picked by
 * the caseId fixed at construction. Most bodies cast the receiver and the argument to the types
 * that case expects, so pairing an id with the wrong receiver or argument fails with
 * ClassCastException at call time. Most cases perform a side effect and return Unit. Others
 * compute a result: an auth failure, a descriptor element label, a boolean, a consumed scroll
 * amount or a PointerValue. Any id outside 0 to 28 lands in the default branch, which dismisses a
 * dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Recomposer$State;
import androidx.fragment.app.Fragment;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.attach.AttachOptionType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent$Source;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.CommonError;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.OtpCodeError;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FileAttach;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.subscription.SubscriptionActiveWarningDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.input.NavigationAction$ShowBanner$BannerType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.MusicGenerationInputFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.preview.OcrPreviewFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select.PhotoCasesListFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.PromoViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.StudyModePromoFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.PromptsFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral.ReferralFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.report.ReportViewerFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInContainerFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.OtpFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.attach.SelectAttachDialogFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.FileAttachInteractor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

// Runs one of several lambda bodies, chosen by caseId, on the captured receiver.
public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the branch of invoke. It never changes after construction, so one instance always
     * runs the same body.
     */
    public final int caseId;
    /**
     * Captured object the chosen body works on. Its runtime type must match what that case casts
     * it to.
     */
    public final Object receiver;

    /**
     * Takes the case id before the receiver, the reverse of the two-argument constructor below.
     */
    public LambdaDispatcher(int i, Object receiver, Object constant) {
        this.caseId = i;
        this.receiver = receiver;
    }

    public LambdaDispatcher(Object receiver, int i) {
        this.caseId = i;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object press) {
        switch (this.caseId) {
            case 0: {
                View view = (View) press;
                MusicGenerationInputFragment this$0 = (MusicGenerationInputFragment) this.receiver;
                PropertyRef[] kPropertyArr1 = MusicGenerationInputFragment.delegatedProperties;
                androidx.navigation.d navController1 = NavigationUtilsKt.findNavController(this$0);
                // The lookup may return null, in which case the click does nothing; otherwise u()
                // is called on the controller.
                if (navController1 != null) {
                    navController1.u();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                kotlinx.coroutines.sync.a this_$this$setupReceiver = (kotlinx.coroutines.sync.a) this.receiver;
                Throwable cause = (Throwable) press;
                // Whatever Throwable arrives, the receiver's c() is called with null.
                this_$this$setupReceiver.c(null);
                return Unit.INSTANCE;
            }

            case 2: {
                ContextModuleCollector this_$this$Json = (ContextModuleCollector) this.receiver;
                JsonModuleBuilder builder = (JsonModuleBuilder) press;
                List contextModulesList = (List) this_$this$Json.items;
                // The collector's items become the builder's annotations. A null item list fails
                // here with NullPointerException instead of being stored.
                Objects.requireNonNull(contextModulesList);
                builder.annotations = contextModulesList;
                return Unit.INSTANCE;
            }

            case 3: {
                View view = (View) press;
                OcrPreviewFragment this$02 = (OcrPreviewFragment) this.receiver;
                PropertyRef[] kPropertyArr2 = OcrPreviewFragment.delegatedProperties;
                androidx.navigation.d navController2 = NavigationUtilsKt.findNavController(this$02);
                // Same null-guarded lookup as case 0, but this case calls t() rather than u().
                if (navController2 != null) {
                    navController2.t();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                SessionRepository sessionRepository = (SessionRepository) this.receiver;
                HttpException throwable8 = (HttpException) press;
                HttpResponse response4 = throwable8.response;
                // The response and its error body can each be null. Either one missing skips
                // parsing, and the result falls back to UnknownError.
                ResponseBody responseBody2 = response4 != null ? response4.errorBody : null;
                DomainError emailAuthCodeError1 = null;

                // Maps the error code in the response body to an OTP error
                if (response4 != null && responseBody2 != null) {
                    // string() consumes the whole error body as text, so the body cannot be read
                    // again afterwards.
                    String errorText = responseBody2.string();
                    AuthErrorBodyResponse parsedError = null;
                    // Parse failures are logged and swallowed, leaving parsedError null, so
                    // malformed JSON becomes UnknownError instead of propagating.
                    try {
                        JsonCodec json1 = sessionRepository.json;
                        Objects.requireNonNull(json1);
                        ValueSerializer serializer1 = (ValueSerializer) EntityMappers.toSafeSource(AuthErrorBodyResponse.Companion.serializer());
                        parsedError = (AuthErrorBodyResponse) json1.decode(serializer1, errorText);
                    } catch (Exception unused) {
                        AnalyticsConstants.logger.getClass();
                        TrackerLog.log(new Object[0]);
                    }
                    String code = parsedError != null ? parsedError.code : null;

                    if (code != null) {
                        // The hash code narrows the candidate and equals confirms it, so a code
                        // with a matching hash but different text still maps to nothing.
                        switch (code.hashCode()) {
                            case -1896958727:
                                if (code.equals("auth_attempts_limit")) {
                                    emailAuthCodeError1 = OtpCodeError.OtpCodeAttemptsLimit.INSTANCE;
                                    break;
                                }

                                break;
                            case 437847772:
                                if (code.equals("auth_code_invalid")) {
                                    AuthErrorData details = parsedError.details;
                                    // Missing details count as zero attempts left. For example,
                                    // auth_code_invalid without details yields OtpCodeInvalid(0).
                                    int attemptsLeft = details != null ? details.attemptsLeft : 0;
                                    emailAuthCodeError1 = new OtpCodeError.OtpCodeInvalid(attemptsLeft);
                                    break;
                                }

                                break;
                            case 1463794698:
                                if (code.equals("auth_code_expired")) {
                                    emailAuthCodeError1 = OtpCodeError.OtpCodeExpired.INSTANCE;
                                    break;
                                }

                                break;
                        }
                    }
                }

                // Any unrecognised code, missing body or parse failure ends here, wrapping the
                // original HttpException in UnknownError. The chosen error is returned inside
                // AuthFailure, never thrown.
                DomainError emailAuthCodeError3 = emailAuthCodeError1 != null ? emailAuthCodeError1 : new CommonError.UnknownError(2, null, throwable8);
                return new AuthFailure(emailAuthCodeError3);
            }

            case 5: {
                View view = (View) press;
                OtpFragment this$03 = (OtpFragment) this.receiver;
                PropertyRef[] kPropertyArr3 = OtpFragment.delegatedProperties;
                androidx.navigation.d navController3 = NavigationUtilsKt.findNavController(this$03);
                // Same null-guarded navigation call as case 0.
                if (navController3 != null) {
                    navController3.u();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                float totalDistance = 0.0f;
                androidx.compose.foundation.pager.f fVar1 = (androidx.compose.foundation.pager.f) this.receiver;
                float currentDistance = ((Float) press).floatValue();
                androidx.compose.foundation.pager.e eVar1 = fVar1.b_2;
                float pageSize = eVar1.q();

                // The ratio stays 0 when the page size is 0, so a zero-size page counts as no
                // pages dragged instead of producing an infinite or NaN ratio.
                if (pageSize != 0.0f) {
                    // Converts drag distance to pages. For example, 230 over a page size of 100
                    // gives 2.3 before roundToInt.
                    totalDistance = currentDistance / pageSize;
                }

                int absolutePagesDragged = MathUtil.roundToInt(totalDistance);
                // The rounded page count is added to l()'s result and passed through k() on the
                // same object before s.i() receives it.
                int indexToScroll = eVar1.k(eVar1.l() + absolutePagesDragged);
                eVar1.s.i(indexToScroll);
                return Unit.INSTANCE;
            }

            case 7: {
                View view = (View) press;
                PhotoCasesListFragment this$04 = (PhotoCasesListFragment) this.receiver;
                PropertyRef[] kPropertyArr4 = PhotoCasesListFragment.delegatedProperties;
                androidx.navigation.d navController4 = NavigationUtilsKt.findNavController(this$04);
                // Same null-guarded navigation call as case 0.
                if (navController4 != null) {
                    navController4.u();
                }
                return Unit.INSTANCE;
            }

            case 8: {
                GeneratedSerialDescriptor this$05 = (GeneratedSerialDescriptor) this.receiver;
                int i2 = ((Integer) press).intValue();
                // Builds a label for element i2. For example, name id with a descriptor named
                // kotlin.Int gives "id: kotlin.Int". An index outside elementNames throws
                // ArrayIndexOutOfBoundsException.
                return this$05.elementNames[i2] + ": " + this$05.getElementDescriptor(i2).getName();
            }

            case 9: {
                PolymorphicSerializerImpl this$06 = (PolymorphicSerializerImpl) this.receiver;
                JsonModuleBuilder buildSerialDescriptor = (JsonModuleBuilder) press;
                EntityMappers.ignoreEvent(StringCompanion.INSTANCE);
                PrimitiveDescriptor typeDescriptor = TextSerializer.descriptor;
                EmptyList noAnnotations = EmptyList.INSTANCE;
                // The descriptor gets exactly two elements in order, type then value, both without
                // annotations. Reordering them changes their element indices.
                buildSerialDescriptor.element("type", typeDescriptor, noAnnotations);
                // The value element's name embeds the base class's simple name. For example, a
                // base class Shape gives kotlinx.serialization.Polymorphic<Shape>.
                buildSerialDescriptor.element("value", FragmentUtils.buildDescriptor("kotlinx.serialization.Polymorphic<" + this$06.baseClass.getSimpleName() + ">", ContextualKind.INSTANCE, new TypeDescriptor[0]), noAnnotations);
                List list = this$06.annotations;
                Objects.requireNonNull(list);
                // The serializer's own annotations, required to be non-null, are attached to the
                // whole descriptor.
                buildSerialDescriptor.annotations = list;
                return Unit.INSTANCE;
            }

            case 10: {
                View view = (View) press;
                PromptsFragment this$07 = (PromptsFragment) this.receiver;
                PropertyRef[] kPropertyArr5 = PromptsFragment.delegatedProperties;
                androidx.navigation.d v = ActionEvent.findNavController(this$07);
                // This case resolves the controller through ActionEvent and calls u() on it
                // directly.
                v.u();
                return Unit.INSTANCE;
            }

            case 11: {
                FloatProvider that = (FloatProvider) this.receiver;
                SemanticsReceiver action = (SemanticsReceiver) press;
                // Semantics are set only for a positive value; zero or negative leaves the
                // receiver untouched.
                if (that.invoke() > 0.0f) {
                    // The provider is invoked a second time here, so the stored value is a fresh
                    // reading rather than the one just tested.
                    ProgressRangeInfo progressBarRangeInfo = new ProgressRangeInfo(that.invoke(), new FloatRange(1.0f));
                    PropertyRef[] properties = androidx.compose.ui.semantics.e.a_2;
                    androidx.compose.ui.semantics.f theme = androidx.compose.ui.semantics.c.c;
                    PropertyRef property1 = androidx.compose.ui.semantics.e.a_2[1];
                    action.set(theme, progressBarRangeInfo);
                }

                return Unit.INSTANCE;
            }

            case 12: {
                ValueConsumer this$08 = (ValueConsumer) this.receiver;
                // Forwards the argument unchanged and uncast, leaving the consumer to decide what
                // it accepts.
                this$08.accept(press);
                return Unit.INSTANCE;
            }

            case 13: {
                androidx.compose.runtime.h this$09 = (androidx.compose.runtime.h) this.receiver;
                Throwable throwable = (Throwable) press;
                // Wraps the completion cause so the cancellation carries the original throwable,
                // possibly null, as its cause.
                CancellationException exception1 = new CancellationException("Recomposer effect job completed");
                exception1.initCause(throwable);
                Object lock = this$09.c;
                // The child check and the state switch both happen under the receiver's c lock, so
                // other holders of that lock see them together.
                synchronized (lock) {
                    JobHandle child1 = this$09.d_2;

                    // With a child job present, the state gets ShuttingDown, the child is
                    // cancelled with the wrapped exception, and r is cleared. A
                    // MultiActionFunction of case 8 is then registered to run when the child
                    // completes.
                    if (child1 != null) {
                        kotlinx.coroutines.flow.k kfStateFlow = this$09.u;
                        kfStateFlow.getClass();
                        kfStateFlow.k(null, Recomposer$State.ShuttingDown);
                        child1.cancel(exception1);
                        this$09.r = null;
                        child1.invokeOnCompletion(new MultiActionFunction(8, this$09, throwable));
                    } else {
                        // Without a child, the wrapped exception is kept in e and the state goes
                        // straight to ShutDown.
                        this$09.e = exception1;
                        kotlinx.coroutines.flow.k kfStateFlow2 = this$09.u;
                        kfStateFlow2.getClass();
                        kfStateFlow2.k(null, Recomposer$State.ShutDown);
                    }
                }

                return Unit.INSTANCE;
            }

            case 14: {
                ResultCallbackRegistry this$010 = (ResultCallbackRegistry) this.receiver;
                ResultCallback resultCallback1 = (ResultCallback) press;
                this$010.register(resultCallback1);
                return Unit.INSTANCE;
            }

            case 15: {
                View view = (View) press;
                ReferralFragment this$011 = (ReferralFragment) this.receiver;
                PropertyRef[] kPropertyArr6 = ReferralFragment.delegatedProperties;
                androidx.navigation.d navController5 = NavigationUtilsKt.findNavController(this$011);
                if (navController5 != null) {
                    // Same null-guarded navigation call as case 0.
                    navController5.u();
                }
                return Unit.INSTANCE;
            }

            case 16: {
                String it = (String) press;
                ReportViewerFragment this$012 = (ReportViewerFragment) this.receiver;
                ChatFragmentUtils.showMessage(this$012, it);
                return Unit.INSTANCE;
            }

            case 17: {
                DatabaseOwner this$013 = (DatabaseOwner) this.receiver;
                SqliteDatabase db1 = (SqliteDatabase) press;
                // A null database fails here with NullPointerException rather than being stored.
                Objects.requireNonNull(db1);
                this$013.database = db1;
                return Unit.INSTANCE;
            }

            case 18: {
                androidx.room.d this$014 = (androidx.room.d) this.receiver;
                DatabaseConnection connection = (DatabaseConnection) press;
                Objects.requireNonNull(connection);
                // Returns whatever g() yields for the non-null connection.
                return this$014.g(connection);
            }

            case 19: {
                RememberSaveableHolder this$015 = (RememberSaveableHolder) this.receiver;
                MapSource mapSource = this$015.holder;
                // With no holder set, every value is reported as saveable.
                return mapSource != null ? mapSource.canBeSaved(press) : true;
            }

            case 20: {
                ScrollStateHolder this$016 = (ScrollStateHolder) this.receiver;
                float multiplier = ((Float) press).floatValue();
                MutableIntStateImpl state = this$016.valueState;
                // Adds the carried fractional remainder. For example, value 10, input 2.7 and
                // accumulator 0.2 give desired 12.9.
                float desired = state.getIntValue() + multiplier + this$016.accumulator;
                // Bounds the target to 0 through the current maximum. scrollerPosition records
                // whether desired came back unchanged.
                float consume = RangeUtils.coerceIn(desired, 0.0f, this$016.maxValueState.getIntValue());
                boolean scrollerPosition = desired == consume;
                float delta = consume - state.getIntValue();
                // Only whole units are applied. Continuing the example, delta 2.9 rounds to 3, the
                // value becomes 13, and -0.1 is carried for the next call.
                int consumed = Math.round(delta);
                state.setIntValue(state.getIntValue() + consumed);
                this$016.accumulator = delta - consumed;

                // When coerceIn changed the target, the actual change is returned instead of the
                // request. For example, value 98, max 100 and input 5 return 2.0; otherwise the
                // input itself, 2.7 above, is returned.
                if (!scrollerPosition) {
                    multiplier = delta;
                }

                return multiplier;
            }

            case 21: {
                androidx.compose.foundation.gestures.p this$017 = (androidx.compose.foundation.gestures.p) this.receiver;
                PointerValue it2 = (PointerValue) press;
                // Passes k, the argument's packed value and j to c(), then wraps the resulting
                // long in a new PointerValue.
                long invoke = this$017.c(this$017.k, it2.packedValue, this$017.j);
                return new PointerValue(invoke);
            }

            case 22: {
                SelectAttachDialogFragment this$018 = (SelectAttachDialogFragment) this.receiver;
                AttachResult result = (AttachResult) press;
                MainTab mainTab = SelectAttachDialogFragment.mainTab;
                Objects.requireNonNull(result);
                InputControllerViewModel v$118 = (InputControllerViewModel) this$018.viewModel.getValue();
                Bundle arguments1 = this$018.requireArguments();
                // The SwitcherSource argument must be present and be a
                // MessageDeliveredEvent$Source. A missing one throws NullPointerException; any
                // other type throws ClassCastException.
                Serializable serialized1 = arguments1.getSerializable("SwitcherSource");
                Objects.requireNonNull(serialized1);

                MessageDeliveredEvent$Source source = (MessageDeliveredEvent$Source) serialized1;
                Objects.requireNonNull(v$118);
                FileAttachInteractor chatInteractor1 = v$118.chatInteractor;
                FileAttach fileAttach1 = result.fileAttach;
                Objects.requireNonNull(chatInteractor1);
                EventSink tracker1 = chatInteractor1.tracker;
                AttachOptionType tapPlusOption;
                // The mapping follows FileAttach's declaration order, so reordering that enum
                // changes which option type gets logged.
                switch (fileAttach1.ordinal()) {
                    case 0:
                        tapPlusOption = AttachOptionType.DOC;
                        break;

                    case 1:
                        tapPlusOption = AttachOptionType.PHOTO_ROLL;
                        break;

                    case 2:
                        tapPlusOption = AttachOptionType.CAMERA;
                        break;

                    case 3:
                        tapPlusOption = AttachOptionType.OCR;
                        break;

                    default:
                        // An ordinal outside 0 to 3 goes to noWhenBranchMatched, and null is
                        // returned only if that call returns normally.
                        Unreachable.noWhenBranchMatched();
                        return null;
                }

                AttachmentEventTracker attachmentEventTracker = (AttachmentEventTracker) tracker1;
                Objects.requireNonNull(attachmentEventTracker);
                AnalyticsClient analyticsClient = attachmentEventTracker.tracker;
                // The tap_plus_option event carries the source name and option type as params. It
                // is sent through trackIfConsented before any attach or banner work.
                BaseAnalyticsEvent eventHandler = new ScreenShowEvent("tap_plus_option", false);
                Map mapParams = eventHandler.params;
                mapParams.put("source", source.sourceName);
                mapParams.put("type", tapPlusOption.typeName);
                ((AmplitudeAnalytics) analyticsClient).trackIfConsented(eventHandler);

                // Without a banner requirement the file is attached at once; otherwise it is
                // parked and the attach menu banner state is published.
                if (!result.requiresBanner) {
                    v$118.attachFile(fileAttach1);
                } else {
                    // pendingFileAttach is set before the banner state is published, so it is
                    // already in place when the new state is observed.
                    v$118.pendingFileAttach = fileAttach1;
                    kotlinx.coroutines.flow.k state1 = v$118.navigationState;
                    Object prevState2;
                    NavigationState id2;

                    // Retries until i() on the state flow returns true for the value just read.
                    // The new state does not depend on the previous one.
                    do {
                        prevState2 = state1.getValue();
                        id2 = (NavigationState) prevState2;
                    } while (!state1.i(prevState2, new ShowBannerState(NavigationAction$ShowBanner$BannerType.AttachMenu)));
                }

                return Unit.INSTANCE;
            }

            case 23: {
                SelectionGestureHandler this$019 = (SelectionGestureHandler) this.receiver;
                PointerChange event = (PointerChange) press;
                SelectionGestureHandler eVar12 = this$019;
                PointerChange pointerInputChange1 = event;
                long selectionCoordinates = pointerInputChange1.position;
                androidx.compose.foundation.text.selection.f selectionRegistrar2 = (androidx.compose.foundation.text.selection.f) eVar12.selectionManager;
                boolean valueChanged1;

                // The selection is updated, and the pointer change consumed, only when j() holds,
                // m().a.b has nonzero length and the selectable d reports a handle position. Any
                // other combination leaves the change unconsumed.
                if (selectionRegistrar2.j() && selectionRegistrar2.m().a.b.length() != 0) {
                    TextSelectionController selectable1 = selectionRegistrar2.d;

                    if (selectable1 == null || selectable1.getHandlePosition() == null) {
                        valueChanged1 = false;
                    } else {
                        eVar12.updateSelection(selectionRegistrar2.m(), selectionCoordinates, false, UtilityHolder.TYPE_16);
                        valueChanged1 = true;
                    }
                } else {
                    valueChanged1 = false;
                }

                if (valueChanged1) {
                    pointerInputChange1.consume();
                }

                return Unit.INSTANCE;
            }

            case 24: {
                BuiltSerialDescriptor this$020 = (BuiltSerialDescriptor) this.receiver;
                int it3 = ((Integer) press).intValue();
                // Same label format as case 8, but the element descriptor comes from the
                // elementDescriptors array instead of getElementDescriptor.
                String str = this$020.elementNames[it3] + ": " + this$020.elementDescriptors[it3].getName();
                return str;
            }

            case 25: {
                View view = (View) press;
                Fragment this$021 = (SignInFragment) this.receiver;
                PropertyRef[] kPropertyArr7 = SignInFragment.delegatedProperties;
                Fragment parentFragment1 = this$021.getParentFragment();
                Fragment grandparentFragment1 = parentFragment1 != null ? parentFragment1.getParentFragment() : null;

                // When the grandparent is a SignInContainerFragment, the activity's back
                // dispatcher handles the click. Anywhere else, including a missing parent or
                // grandparent, the null-guarded controller's u() runs.
                if (!(grandparentFragment1 instanceof SignInContainerFragment)) {
                    androidx.navigation.d navController6 = NavigationUtilsKt.findNavController(this$021);
                    if (navController6 != null) {
                        navController6.u();
                    }
                } else {
                    ComponentActivity a1 = this$021.getActivity();
                    if (a1 != null) {
                        OnBackPressedDispatcher dispatcher1 = a1.getOnBackPressedDispatcher();
                        if (dispatcher1 != null) {
                            dispatcher1.d();
                        }
                    }
                }

                return Unit.INSTANCE;
            }

            case 26: {
                IdentitySet this$022 = (IdentitySet) this.receiver;
                Object Object1 = press;
                // Objects that are AtomicFlags get flag 4 added before insertion; any other value
                // is inserted unchanged.
                if (Object1 instanceof AtomicFlags) {
                    ((AtomicFlags) Object1).addFlag(4);
                }

                this$022.insert(Object1);
                return Unit.INSTANCE;
            }

            case 27: {
                StateObserverRegistry this$023 = (StateObserverRegistry) this.receiver;
                Object value1 = press;
                // The whole read record runs under the registry's lock, so the current map and its
                // scope cannot change midway.
                synchronized (this$023.lock) {
                    ObservedScopeMap map = this$023.currentMap;
                    map.getClass();
                    Object key = map.currentScope;
                    // A read arriving with no current scope fails here with NullPointerException.
                    Objects.requireNonNull(key);
                    int nextModIndex = map.currentToken;
                    ObjectIndexMap obsIndices = map.currentScopeReads;
                    // The per-scope read map is created lazily on the first read and registered in
                    // scopeToValues under the scope key, so later reads in that scope reuse it.
                    if (obsIndices == null) {
                        obsIndices = new ObjectIndexMap();
                        map.currentScopeReads = obsIndices;
                        map.scopeToValues.set(key, obsIndices);
                    }
                    // The read is recorded with currentToken, the scope key and that scope's read
                    // map.
                    map.recordRead(value1, nextModIndex, key, obsIndices);
                }

                return Unit.INSTANCE;
            }

            case 28: {
                PromoEvent event = (PromoEvent) press;
                StudyModePromoFragment this$024 = (StudyModePromoFragment) this.receiver;
                PropertyRef[] kPropertyArr8 = StudyModePromoFragment.delegatedProperties;
                // Any non-null event closes the promo without its contents being examined; a null
                // event throws.
                Objects.requireNonNull(event);
                ((PromoViewModel) this$024.viewModel.getValue()).close();
                return Unit.INSTANCE;
            }

            default: {
                View view = (View) press;
                // Reached by every caseId other than 0 to 28, negative ones included.
                // dismissAllowingStateLoss also works after the host's state has been saved.
                androidx.fragment.app.i this$025 = (SubscriptionActiveWarningDialog) this.receiver;
                PropertyRef[] kPropertyArr9 = SubscriptionActiveWarningDialog.delegatedProperties;
                this$025.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
        }
    }
}
