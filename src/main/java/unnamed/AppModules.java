/*
 * Builds one dependency-injection module, exposed as appModule, in a single static initializer
 * that registers singleton bean definitions on a shared KoinModule. Most definitions follow one
 * recipe. A BeanDefinition is built from the root qualifier, the Singleton kind, the concrete
 * class and a numbered factory object, then registered. One secondary type is added to its
 * secondaryTypes, and the definition is indexed again under a key built from that secondary type's
 * full name. Seven definitions are registered by hand with an extra prepareForCreationAtStart
 * call, nine are handed to CursorUtil.registerModule instead of getting a secondary key, and
 * SuggestTracker gets only its primary index.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.AppsFlyerAnalytics;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.RetenoUserPropertiesTracker;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.SuggestTracker;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly. All of its work
 * happens during class initialization, which the JVM runs once per class loader, the first time
 * appModule is read or the class is otherwise initialized.
 */
public abstract class AppModules {

    /**
     * Final and written only at the end of the static block, so it holds the fully populated
     * module. Java class-initialization rules make that finished module visible to any thread that
     * reads the field after initialization completes. If any registration throws, class
     * initialization fails and the field is never set.
     */
    public static final KoinModule appModule;

    static {
        // Each singleton is indexed by its own type and then bound under its secondary type's key.
        KoinModule module = new KoinModule();
        // The int passed to each factory constructor is never repeated within one factory class
        // here. DefinitionFactory9 receives each value from 1 to 29 exactly once, and
        // DefinitionFactory7 each value from 15 to 29 once. DefinitionFactory5 receives 0 to 7 and
        // DefinitionFactory6 receives 0 to 3.
        DefinitionFactory9 factoryInstance = new DefinitionFactory9(21);
        // Every definition and every secondary key in this block uses this same root qualifier, so
        // none of them is told apart by qualifier. They differ only by the classes they are
        // indexed under.
        Qualifier qualifier = Qualifiers.rootQualifier;
        // Read once and never reassigned, so every definition built below is a Singleton,
        // including the ones handed to CursorUtil.
        Kind kind = Kind.Singleton;
        // Each BeanDefinition gets a freshly fetched empty list as its last constructor argument;
        // a new one is fetched before every definition.
        EmptyList typeList = ListUtils.emptyList();
        // The definition's primary type is FeatureRepository, and the argument after it is null.
        // The variables factoryInstance, typeList, beanDefinition, definitionRef and kClass are
        // reused by later blocks. Each block therefore has to finish its secondary-type update
        // before the next block overwrites beanDefinition.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FeatureRepository.class), null, factoryInstance, kind, typeList);
        // Wraps the definition in one object that is registered twice: here under the primary
        // type, and at the end of the block under the secondary key.
        DefinitionRef definitionRef = new DefinitionRef(beanDefinition);
        // Registers the wrapper under FeatureRepository. The same wrapper object is later passed
        // to createQualified, so both index entries hold one DefinitionRef.
        module.indexPrimaryType(definitionRef);
        // Only the seven hand-built blocks call this in this file: FeatureRepository,
        // FirebaseAnalyticsHost, AppsFlyerAnalytics, AmplitudeAnalytics, ChatConfigStore,
        // PurchaseRepository and RetenoUserPropertiesTracker. It runs right after primary indexing
        // and before the secondary binding.
        module.prepareForCreationAtStart(definitionRef);
        // Looked up once and used twice: it is added to the definition's secondaryTypes, and its
        // full name seeds the secondary index key.
        KClass kClass = Reflection.getOrCreateKotlinClass(RemoteConfig.class);
        // The definition's secondaryTypes becomes the value c0 returns for the secondary class and
        // the current list. The assignment writes to the same BeanDefinition object that
        // definitionRef wraps. It runs after the primary registration and before the secondary key
        // is indexed.
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        // Builds the lookup key by seeding a StringBuilder with the secondary type's full name and
        // passing ':' separators and the root qualifier to buildIndexKey. Here the key starts with
        // RemoteConfig's full name. createQualified then maps that key to the same definitionRef
        // that FeatureRepository was indexed with.
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        // Same hand-built sequence as the first block. FirebaseAnalyticsHost is indexed under its
        // own type and passed to prepareForCreationAtStart. It is then also bound under
        // FirebaseTracker.
        factoryInstance = new DefinitionFactory9(4);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FirebaseAnalyticsHost.class), null, factoryInstance, kind, typeList);
        definitionRef = new DefinitionRef(beanDefinition);
        module.indexPrimaryType(definitionRef);
        module.prepareForCreationAtStart(definitionRef);
        // FirebaseTracker is the second key for this definition. No other block in this file uses
        // FirebaseTracker as a primary or secondary type, so this key is not shared.
        kClass = Reflection.getOrCreateKotlinClass(FirebaseTracker.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        // AppsFlyerAnalytics comes from an imported package rather than this one. It is registered
        // exactly like its neighbours and bound under AnalyticsSink.
        factoryInstance = new DefinitionFactory9(15);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AppsFlyerAnalytics.class), null, factoryInstance, kind, typeList);
        definitionRef = new DefinitionRef(beanDefinition);
        module.indexPrimaryType(definitionRef);
        module.prepareForCreationAtStart(definitionRef);
        kClass = Reflection.getOrCreateKotlinClass(AnalyticsSink.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        // AmplitudeAnalytics is registered by hand and bound as AnalyticsClient. Its secondary key
        // is built from AnalyticsClient's full name and the root qualifier.
        factoryInstance = new DefinitionFactory9(22);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AmplitudeAnalytics.class), null, factoryInstance, kind, typeList);
        definitionRef = new DefinitionRef(beanDefinition);
        module.indexPrimaryType(definitionRef);
        module.prepareForCreationAtStart(definitionRef);
        kClass = Reflection.getOrCreateKotlinClass(AnalyticsClient.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        // ChatConfigStore is also indexed as TokenStore. The value 26 here is also passed to a
        // DefinitionFactory7 further down; the two constructions are of different factory classes.
        factoryInstance = new DefinitionFactory9(26);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ChatConfigStore.class), null, factoryInstance, kind, typeList);
        definitionRef = new DefinitionRef(beanDefinition);
        module.indexPrimaryType(definitionRef);
        module.prepareForCreationAtStart(definitionRef);
        kClass = Reflection.getOrCreateKotlinClass(TokenStore.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        // Last of the first run of hand-built blocks. PurchaseRepository is indexed, passed to
        // prepareForCreationAtStart and bound under AuthRepository.
        factoryInstance = new DefinitionFactory9(27);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PurchaseRepository.class), null, factoryInstance, kind, typeList);
        definitionRef = new DefinitionRef(beanDefinition);
        module.indexPrimaryType(definitionRef);
        module.prepareForCreationAtStart(definitionRef);
        kClass = Reflection.getOrCreateKotlinClass(AuthRepository.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        factoryInstance = new DefinitionFactory9(28);
        typeList = ListUtils.emptyList();
        // From here, buildAndApply replaces the separate DefinitionRef construction and
        // indexPrimaryType call. These definitions are not passed to prepareForCreationAtStart
        // anywhere in this file.
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AnalyticsEventLogger.class), null, factoryInstance, kind, typeList);
        // The returned reference is the one createQualified receives below, so the secondary key
        // gets the same object buildAndApply produced. A fresh DefinitionRef built from
        // beanDefinition would be a separate object.
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        // AnalyticsEventLogger also becomes reachable as ChatRequestAnalytics. The secondaryTypes
        // update below changes a definition that has already been passed to buildAndApply with the
        // module.
        kClass = Reflection.getOrCreateKotlinClass(ChatRequestAnalytics.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        factoryInstance = new DefinitionFactory9(29);
        typeList = ListUtils.emptyList();
        // LaunchTracker is bound under SplashRepository, following the same buildAndApply order:
        // build the definition, register it, add the secondary type, then index the secondary key.
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LaunchTracker.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(SplashRepository.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        // Switches to DefinitionFactory5 and to the parallel variables typeList1, beanDefinition1,
        // definitionRef1 and kClass1. Every line of such a block has to stay on this suffixed set.
        // Using beanDefinition here would add the secondary type to whatever definition that
        // variable last held.
        DefinitionFactory5 definitionFactory5 = new DefinitionFactory5(0);
        EmptyList typeList1 = ListUtils.emptyList();
        // ThemeRepository is bound as ColorSettings. Its factory value 0 starts the
        // DefinitionFactory5 sequence that runs to 7 in the blocks below.
        BeanDefinition beanDefinition1 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ThemeRepository.class), null, definitionFactory5, kind, typeList1);
        DefinitionRef definitionRef1 = BuilderUtilsKt.buildAndApply(beanDefinition1, module);
        KClass kClass1 = Reflection.getOrCreateKotlinClass(ColorSettings.class);
        beanDefinition1.secondaryTypes = CollectionsKt.c0(kClass1, beanDefinition1.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass1)), ':', "", ':', qualifier), definitionRef1);

        definitionFactory5 = new DefinitionFactory5(1);
        typeList1 = ListUtils.emptyList();
        // BannerEventTracker is indexed under its own type and as BannerTracking, with
        // DefinitionFactory5 value 1.
        beanDefinition1 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BannerEventTracker.class), null, definitionFactory5, kind, typeList1);
        definitionRef1 = BuilderUtilsKt.buildAndApply(beanDefinition1, module);
        kClass1 = Reflection.getOrCreateKotlinClass(BannerTracking.class);
        beanDefinition1.secondaryTypes = CollectionsKt.c0(kClass1, beanDefinition1.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass1)), ':', "", ':', qualifier), definitionRef1);

        // Back on the unsuffixed variables with DefinitionFactory9. BillingErrorTracker is bound
        // as PurchaseStore. This block overwrites factoryInstance, beanDefinition and
        // definitionRef, so they no longer refer to the AnalyticsEventLogger or LaunchTracker
        // definitions.
        factoryInstance = new DefinitionFactory9(23);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BillingErrorTracker.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(PurchaseStore.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        // ContentLayoutHolder is exposed as AppAnalytics. The next five DefinitionFactory5 blocks
        // repeat this shape: PromptAnalytics as Analytics, AnalyticsKeyImpl as AnalyticsKey,
        // RepositoryHolder as ChatRepository, AttachmentEventTracker as EventSink and
        // TrackerBinding as EventLogger.
        definitionFactory5 = new DefinitionFactory5(2);
        typeList1 = ListUtils.emptyList();
        beanDefinition1 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ContentLayoutHolder.class), null, definitionFactory5, kind, typeList1);
        definitionRef1 = BuilderUtilsKt.buildAndApply(beanDefinition1, module);
        kClass1 = Reflection.getOrCreateKotlinClass(AppAnalytics.class);
        beanDefinition1.secondaryTypes = CollectionsKt.c0(kClass1, beanDefinition1.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass1)), ':', "", ':', qualifier), definitionRef1);

        definitionFactory5 = new DefinitionFactory5(3);
        typeList1 = ListUtils.emptyList();
        beanDefinition1 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PromptAnalytics.class), null, definitionFactory5, kind, typeList1);
        definitionRef1 = BuilderUtilsKt.buildAndApply(beanDefinition1, module);
        kClass1 = Reflection.getOrCreateKotlinClass(Analytics.class);
        beanDefinition1.secondaryTypes = CollectionsKt.c0(kClass1, beanDefinition1.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass1)), ':', "", ':', qualifier), definitionRef1);

        definitionFactory5 = new DefinitionFactory5(4);
        typeList1 = ListUtils.emptyList();
        beanDefinition1 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AnalyticsKeyImpl.class), null, definitionFactory5, kind, typeList1);
        definitionRef1 = BuilderUtilsKt.buildAndApply(beanDefinition1, module);
        kClass1 = Reflection.getOrCreateKotlinClass(AnalyticsKey.class);
        beanDefinition1.secondaryTypes = CollectionsKt.c0(kClass1, beanDefinition1.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass1)), ':', "", ':', qualifier), definitionRef1);

        definitionFactory5 = new DefinitionFactory5(5);
        typeList1 = ListUtils.emptyList();
        // RepositoryHolder is the definition that a ChatRepository key leads to. ChatRepository
        // never appears as a primary type in this file.
        beanDefinition1 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(RepositoryHolder.class), null, definitionFactory5, kind, typeList1);
        definitionRef1 = BuilderUtilsKt.buildAndApply(beanDefinition1, module);
        kClass1 = Reflection.getOrCreateKotlinClass(ChatRepository.class);
        beanDefinition1.secondaryTypes = CollectionsKt.c0(kClass1, beanDefinition1.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass1)), ':', "", ':', qualifier), definitionRef1);

        definitionFactory5 = new DefinitionFactory5(6);
        typeList1 = ListUtils.emptyList();
        beanDefinition1 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AttachmentEventTracker.class), null, definitionFactory5, kind, typeList1);
        definitionRef1 = BuilderUtilsKt.buildAndApply(beanDefinition1, module);
        kClass1 = Reflection.getOrCreateKotlinClass(EventSink.class);
        beanDefinition1.secondaryTypes = CollectionsKt.c0(kClass1, beanDefinition1.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass1)), ':', "", ':', qualifier), definitionRef1);

        definitionFactory5 = new DefinitionFactory5(7);
        typeList1 = ListUtils.emptyList();
        beanDefinition1 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TrackerBinding.class), null, definitionFactory5, kind, typeList1);
        definitionRef1 = BuilderUtilsKt.buildAndApply(beanDefinition1, module);
        kClass1 = Reflection.getOrCreateKotlinClass(EventLogger.class);
        beanDefinition1.secondaryTypes = CollectionsKt.c0(kClass1, beanDefinition1.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass1)), ':', "", ':', qualifier), definitionRef1);

        // A long uniform run of DefinitionFactory9 blocks starts here. It uses the factory values
        // 1 to 20 except 4 and 15, which FirebaseAnalyticsHost and AppsFlyerAnalytics already
        // took. Each concrete class is paired with exactly one secondary type, for example
        // PhotoPickerFinishedLogger with CameraLogger.
        factoryInstance = new DefinitionFactory9(1);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PhotoPickerFinishedLogger.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(CameraLogger.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        factoryInstance = new DefinitionFactory9(2);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MathSolverFinishedTracker.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(MathTracker.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        factoryInstance = new DefinitionFactory9(3);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ExportTracker.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(ExportRepository.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        factoryInstance = new DefinitionFactory9(5);
        typeList = ListUtils.emptyList();
        // ComponentHolder is bound as SubscriptionOffers; like every key in this file, that key is
        // built with the root qualifier.
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ComponentHolder.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(SubscriptionOffers.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        factoryInstance = new DefinitionFactory9(6);
        typeList = ListUtils.emptyList();
        // OfferRepository is indexed as PaywallState, so PaywallState's full name, not
        // OfferRepository's, starts the second key for this definition.
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(OfferRepository.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(PaywallState.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        factoryInstance = new DefinitionFactory9(7);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(ServiceProvider.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        factoryInstance = new DefinitionFactory9(8);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FeedbackTracker.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(NegativeFeedbackRepository.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        // TextRecognitionAnalytics is bound under ReviewManager. ReviewManager is never registered
        // as a primary type in this file, so this secondary key is the only entry for it here.
        factoryInstance = new DefinitionFactory9(9);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TextRecognitionAnalytics.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(ReviewManager.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        // AnalyticsTracker is a separate class from AnalyticsTracker3, a primary type later, and
        // from AnalyticsTracker6, a secondary type of MemoryAnalytics. The three names produce
        // three different keys. Here the secondary binding is ChatListItemsSource.
        factoryInstance = new DefinitionFactory9(10);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(ChatListItemsSource.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        factoryInstance = new DefinitionFactory9(11);
        typeList = ListUtils.emptyList();
        // DelegatingHolder is bound as ReferralLinkProvider, and ReferralTracker below is bound as
        // ReferralRepository. Each gets its own key, so the two referral-related types do not
        // collide.
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DelegatingHolder.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(ReferralLinkProvider.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        factoryInstance = new DefinitionFactory9(12);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ReferralTracker.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(ReferralRepository.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        factoryInstance = new DefinitionFactory9(13);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ShareTracker.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(ShareRepository.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        factoryInstance = new DefinitionFactory9(14);
        typeList = ListUtils.emptyList();
        // ChatTracker is bound as ChatEventSource with DefinitionFactory9 value 14. The next value
        // used in this run is 16, because 15 went to AppsFlyerAnalytics.
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ChatTracker.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(ChatEventSource.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        factoryInstance = new DefinitionFactory9(16);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(UpgradeTracker.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(UpgradeRepository.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        factoryInstance = new DefinitionFactory9(17);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FeedbackAnalytics.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(FeedbackRepository.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        factoryInstance = new DefinitionFactory9(18);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(HistoryTracker.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(HistoryRepository.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        // ConverterFactory2 is bound as ConverterRegistry. The key is derived at runtime from the
        // class's full name, so renaming or moving ConverterRegistry changes the key without any
        // edit here.
        factoryInstance = new DefinitionFactory9(19);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ConverterFactory2.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(ConverterRegistry.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        factoryInstance = new DefinitionFactory9(20);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TapEventLogger.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(TapRepository.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        // First DefinitionFactory7 block. SpeechErrorReporter is bound as HttpClientProvider,
        // using value 25 from the 15 to 29 range that this factory class takes here.
        DefinitionFactory7 definitionFactory7 = new DefinitionFactory7(25);
        typeList1 = ListUtils.emptyList();
        beanDefinition1 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SpeechErrorReporter.class), null, definitionFactory7, kind, typeList1);
        definitionRef1 = BuilderUtilsKt.buildAndApply(beanDefinition1, module);
        kClass1 = Reflection.getOrCreateKotlinClass(HttpClientProvider.class);
        beanDefinition1.secondaryTypes = CollectionsKt.c0(kClass1, beanDefinition1.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass1)), ':', "", ':', qualifier), definitionRef1);

        // Nine definitions from here down to AppVersionProviderImpl skip the secondary key, with
        // SignInAnalytics in between using the usual recipe. Each is built with buildAndApply. Its
        // module and returned reference are then wrapped in a DefinitionCallback and passed to
        // CursorUtil.registerModule with a KoinModules object numbered 8 to 16. None of them gets
        // a secondaryTypes update or a createQualified key in this file.
        KoinModules koinModules = new KoinModules(8);
        definitionFactory7 = new DefinitionFactory7(15);
        typeList1 = ListUtils.emptyList();
        // The BeanDefinition is built inline because nothing below touches its secondaryTypes;
        // only the reference returned by buildAndApply is kept.
        definitionRef1 = BuilderUtilsKt.buildAndApply(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SourceHolderFactory.class), null, definitionFactory7, kind, typeList1), module);
        // The callback takes the reference just returned. It has to be created before the next
        // block reassigns definitionRef1.
        CursorUtil.registerModule(new DefinitionCallback(module, definitionRef1), koinModules);

        // ConfiguredService follows the same callback path with KoinModules(9) and
        // DefinitionFactory7(16). Across this run, the factory number is always the KoinModules
        // number plus seven, for example 12 and 19 for NotificationTracker.
        koinModules = new KoinModules(9);
        definitionFactory7 = new DefinitionFactory7(16);
        typeList1 = ListUtils.emptyList();
        definitionRef1 = BuilderUtilsKt.buildAndApply(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ConfiguredService.class), null, definitionFactory7, kind, typeList1), module);
        CursorUtil.registerModule(new DefinitionCallback(module, definitionRef1), koinModules);

        koinModules = new KoinModules(10);
        definitionFactory7 = new DefinitionFactory7(17);
        typeList1 = ListUtils.emptyList();
        definitionRef1 = BuilderUtilsKt.buildAndApply(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ProfileHolder.class), null, definitionFactory7, kind, typeList1), module);
        CursorUtil.registerModule(new DefinitionCallback(module, definitionRef1), koinModules);

        koinModules = new KoinModules(11);
        definitionFactory7 = new DefinitionFactory7(18);
        typeList1 = ListUtils.emptyList();
        definitionRef1 = BuilderUtilsKt.buildAndApply(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(VoiceSentTracker.class), null, definitionFactory7, kind, typeList1), module);
        CursorUtil.registerModule(new DefinitionCallback(module, definitionRef1), koinModules);

        // Breaks the callback run. SignInAnalytics uses the ordinary recipe and is bound as
        // AppLauncher, with factory value 26 taken out of sequence. The callback run resumes at
        // KoinModules(12).
        definitionFactory7 = new DefinitionFactory7(26);
        typeList1 = ListUtils.emptyList();
        beanDefinition1 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SignInAnalytics.class), null, definitionFactory7, kind, typeList1);
        definitionRef1 = BuilderUtilsKt.buildAndApply(beanDefinition1, module);
        kClass1 = Reflection.getOrCreateKotlinClass(AppLauncher.class);
        beanDefinition1.secondaryTypes = CollectionsKt.c0(kClass1, beanDefinition1.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass1)), ':', "", ':', qualifier), definitionRef1);

        // NotificationTracker resumes the callback run. NotificationRepository, FollowUpHolder,
        // ThemeProviderImpl and AppVersionProviderImpl follow, each with a fresh KoinModules and
        // DefinitionCallback object.
        koinModules = new KoinModules(12);
        definitionFactory7 = new DefinitionFactory7(19);
        typeList1 = ListUtils.emptyList();
        definitionRef1 = BuilderUtilsKt.buildAndApply(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(NotificationTracker.class), null, definitionFactory7, kind, typeList1), module);
        CursorUtil.registerModule(new DefinitionCallback(module, definitionRef1), koinModules);

        koinModules = new KoinModules(13);
        definitionFactory7 = new DefinitionFactory7(20);
        typeList1 = ListUtils.emptyList();
        definitionRef1 = BuilderUtilsKt.buildAndApply(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, definitionFactory7, kind, typeList1), module);
        CursorUtil.registerModule(new DefinitionCallback(module, definitionRef1), koinModules);

        koinModules = new KoinModules(14);
        definitionFactory7 = new DefinitionFactory7(21);
        typeList1 = ListUtils.emptyList();
        definitionRef1 = BuilderUtilsKt.buildAndApply(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FollowUpHolder.class), null, definitionFactory7, kind, typeList1), module);
        CursorUtil.registerModule(new DefinitionCallback(module, definitionRef1), koinModules);

        koinModules = new KoinModules(15);
        definitionFactory7 = new DefinitionFactory7(22);
        typeList1 = ListUtils.emptyList();
        definitionRef1 = BuilderUtilsKt.buildAndApply(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ThemeProviderImpl.class), null, definitionFactory7, kind, typeList1), module);
        CursorUtil.registerModule(new DefinitionCallback(module, definitionRef1), koinModules);

        koinModules = new KoinModules(16);
        definitionFactory7 = new DefinitionFactory7(23);
        typeList1 = ListUtils.emptyList();
        definitionRef1 = BuilderUtilsKt.buildAndApply(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AppVersionProviderImpl.class), null, definitionFactory7, kind, typeList1), module);
        CursorUtil.registerModule(new DefinitionCallback(module, definitionRef1), koinModules);

        // TrendHolder returns to DefinitionFactory9 with value 24 and is bound as
        // TrendCollectionRepository. TrendFilterTracker and ImageLimitAnalytics below reuse the
        // DefinitionFactory7 variables with values 27 and 28.
        factoryInstance = new DefinitionFactory9(24);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TrendHolder.class), null, factoryInstance, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(TrendCollectionRepository.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        definitionFactory7 = new DefinitionFactory7(27);
        typeList1 = ListUtils.emptyList();
        beanDefinition1 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TrendFilterTracker.class), null, definitionFactory7, kind, typeList1);
        definitionRef1 = BuilderUtilsKt.buildAndApply(beanDefinition1, module);
        kClass1 = Reflection.getOrCreateKotlinClass(TrendFilter.class);
        beanDefinition1.secondaryTypes = CollectionsKt.c0(kClass1, beanDefinition1.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass1)), ':', "", ':', qualifier), definitionRef1);

        definitionFactory7 = new DefinitionFactory7(28);
        typeList1 = ListUtils.emptyList();
        // ImageLimitAnalytics is bound as ImageLimitRepository, using the suffixed variable set
        // like the TrendFilterTracker block before it.
        beanDefinition1 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ImageLimitAnalytics.class), null, definitionFactory7, kind, typeList1);
        definitionRef1 = BuilderUtilsKt.buildAndApply(beanDefinition1, module);
        kClass1 = Reflection.getOrCreateKotlinClass(ImageLimitRepository.class);
        beanDefinition1.secondaryTypes = CollectionsKt.c0(kClass1, beanDefinition1.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass1)), ':', "", ':', qualifier), definitionRef1);

        // Indexed by its own type only, without a secondary binding.
        definitionFactory7 = new DefinitionFactory7(29);
        typeList1 = ListUtils.emptyList();
        beanDefinition1 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SuggestTracker.class), null, definitionFactory7, kind, typeList1);
        // The DefinitionRef is created inline and is neither stored nor passed to
        // prepareForCreationAtStart. SuggestTracker therefore also lacks the start-up call that
        // the hand-built blocks make. beanDefinition1 is next overwritten only by MemoryAnalytics.
        module.indexPrimaryType(new DefinitionRef(beanDefinition1));

        // DefinitionFactory6 definitions use the unsuffixed beanDefinition, definitionRef and
        // kClass variables. BoundServiceImpl is bound as BoundService with factory value 0.
        DefinitionFactory6 definitionFactory6 = new DefinitionFactory6(0);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BoundServiceImpl.class), null, definitionFactory6, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(BoundService.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        definitionFactory6 = new DefinitionFactory6(1);
        typeList = ListUtils.emptyList();
        // AnalyticsDelegate is bound as AnalyticsProvider with DefinitionFactory6 value 1. Values
        // 2 and 3 follow for AnalyticsTracker3 and DetectorAnalytics.
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AnalyticsDelegate.class), null, definitionFactory6, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(AnalyticsProvider.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        definitionFactory6 = new DefinitionFactory6(2);
        typeList = ListUtils.emptyList();
        // AnalyticsTracker3 is bound as TrendTracker. TrendTracker's key differs from the
        // TrendCollectionRepository and TrendFilter keys registered above, so all three resolve to
        // different definitions.
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AnalyticsTracker3.class), null, definitionFactory6, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(TrendTracker.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        definitionFactory6 = new DefinitionFactory6(3);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DetectorAnalytics.class), null, definitionFactory6, kind, typeList);
        definitionRef = BuilderUtilsKt.buildAndApply(beanDefinition, module);
        kClass = Reflection.getOrCreateKotlinClass(DetectorEvents.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        // MemoryAnalytics switches back to DefinitionFactory7 with value 24, the one value in 15
        // to 29 not used by that class earlier in this block.
        definitionFactory7 = new DefinitionFactory7(24);
        typeList1 = ListUtils.emptyList();
        beanDefinition1 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MemoryAnalytics.class), null, definitionFactory7, kind, typeList1);
        definitionRef1 = BuilderUtilsKt.buildAndApply(beanDefinition1, module);
        kClass1 = Reflection.getOrCreateKotlinClass(AnalyticsTracker6.class);
        beanDefinition1.secondaryTypes = CollectionsKt.c0(kClass1, beanDefinition1.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass1)), ':', "", ':', qualifier), definitionRef1);

        // The closing block repeats the hand-built recipe of the first six.
        // RetenoUserPropertiesTracker, imported from another package, is indexed through a
        // separately built DefinitionRef and then bound as UserPropertiesTracker.
        factoryInstance = new DefinitionFactory9(25);
        typeList = ListUtils.emptyList();
        beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(RetenoUserPropertiesTracker.class), null, factoryInstance, kind, typeList);
        definitionRef = new DefinitionRef(beanDefinition);
        module.indexPrimaryType(definitionRef);
        // The seventh and final call to prepareForCreationAtStart. As in the first six hand-built
        // blocks, it comes after indexPrimaryType and before the secondary key is added.
        module.prepareForCreationAtStart(definitionRef);
        kClass = Reflection.getOrCreateKotlinClass(UserPropertiesTracker.class);
        beanDefinition.secondaryTypes = CollectionsKt.c0(kClass, beanDefinition.secondaryTypes);
        module.createQualified(BuilderUtilsKt.buildIndexKey(new StringBuilder(KClassExt.getFullName(kClass)), ':', "", ':', qualifier), definitionRef);

        // appModule is set once, after every registration above has run. Before this point, any
        // read of the field from code run during this initializer would see null.
        appModule = module;
    }

}
