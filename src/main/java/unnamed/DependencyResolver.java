/*
 * Resolves one dependency on demand: each instance is a Function0 bound to a DependencyScope and a
 * number, and invoke maps that number to a class and asks the scope for an instance of it. Nothing
 * is looked up at construction, so the scope only has to supply the type by the time invoke runs.
 * One class serves thirty lookups, covering stores, repositories, DAO classes, databases and
 * helpers, all chosen in a single switch.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.AnalyticsUtils;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AnrDisplayer;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DataRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.LocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.DataManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.MessageDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.AppUtil;

import kotlin.jvm.functions.Function0;

public final class DependencyResolver implements Function0 {
    /**
     * Picks the type in invoke and is fixed for the life of the instance, so each instance always
     * resolves the same class. Numbers 0 to 28 select their own case, and any other value,
     * negatives included, falls to LocalDataSource.
     */
    public final int index;
    /**
     * Every case asks this one scope; invoke does no work of its own beyond choosing the class.
     */
    public final DependencyScope scope;

    /**
     * The scope comes before the number here, while the fields are assigned number first; the two
     * assignments are independent, so that order has no effect.
     */
    public DependencyResolver(DependencyScope scope, int index) {
        this.index = index;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Renumbering or inserting a case changes which class a given number returns. Number 29
        // already reaches LocalDataSource through the default branch, so a new case 29 would
        // change that result too.
        switch (this.index) {
            case 0:
                DependencyScope dependencyScope = this.scope;
                // getOrCreateKotlinClass turns the Java class into the Kotlin class value that
                // scope.get takes as its key. The two null arguments are the same in every case,
                // so the class is the only thing any case supplies.
                return dependencyScope.get(ReflectionHelper.factory.getOrCreateKotlinClass(SessionStore.class), null, null);
            case 1:
                DependencyScope dependencyScope2 = this.scope;
                return dependencyScope2.get(ReflectionHelper.factory.getOrCreateKotlinClass(ApiClient.class), null, null);
            case 2:
                DependencyScope dependencyScope3 = this.scope;
                return dependencyScope3.get(ReflectionHelper.factory.getOrCreateKotlinClass(ChatTypeChecker.class), null, null);
            case 3:
                DependencyScope dependencyScope4 = this.scope;
                return dependencyScope4.get(ReflectionHelper.factory.getOrCreateKotlinClass(AnrDisplayer.class), null, null);
            case 4:
                DependencyScope dependencyScope5 = this.scope;
                return dependencyScope5.get(ReflectionHelper.factory.getOrCreateKotlinClass(PromptRepository.class), null, null);
            case 5:
                DependencyScope dependencyScope6 = this.scope;
                return dependencyScope6.get(ReflectionHelper.factory.getOrCreateKotlinClass(ImageRepository.class), null, null);
            case 6:
                DependencyScope dependencyScope7 = this.scope;
                return dependencyScope7.get(ReflectionHelper.factory.getOrCreateKotlinClass(AssistantRepository2.class), null, null);
            case 7:
                DependencyScope dependencyScope8 = this.scope;
                return dependencyScope8.get(ReflectionHelper.factory.getOrCreateKotlinClass(SettingsProvider.class), null, null);
            case 8:
                DependencyScope dependencyScope9 = this.scope;
                return dependencyScope9.get(ReflectionHelper.factory.getOrCreateKotlinClass(DataManager.class), null, null);
            case 9:
                DependencyScope dependencyScope10 = this.scope;
                return dependencyScope10.get(ReflectionHelper.factory.getOrCreateKotlinClass(AnalyticsUtils.class), null, null);
            case 10:
                DependencyScope dependencyScope11 = this.scope;
                return dependencyScope11.get(ReflectionHelper.factory.getOrCreateKotlinClass(ChatRequestAnalytics.class), null, null);
            case 11:
                DependencyScope dependencyScope12 = this.scope;
                return dependencyScope12.get(ReflectionHelper.factory.getOrCreateKotlinClass(RemoteConfigStore.class), null, null);
            case 12:
                DependencyScope dependencyScope13 = this.scope;
                // Cases 12 to 15 return ChatDao, MessageDao, AttachmentDao and ChatLinkDao; the
                // scope's return value is passed back as is, typed as Object.
                return dependencyScope13.get(ReflectionHelper.factory.getOrCreateKotlinClass(ChatDao.class), null, null);
            case 13:
                DependencyScope dependencyScope14 = this.scope;
                return dependencyScope14.get(ReflectionHelper.factory.getOrCreateKotlinClass(MessageDao.class), null, null);
            case 14:
                DependencyScope dependencyScope15 = this.scope;
                return dependencyScope15.get(ReflectionHelper.factory.getOrCreateKotlinClass(AttachmentDao.class), null, null);
            case 15:
                DependencyScope dependencyScope16 = this.scope;
                return dependencyScope16.get(ReflectionHelper.factory.getOrCreateKotlinClass(ChatLinkDao.class), null, null);
            case 16:
                DependencyScope dependencyScope17 = this.scope;
                // Cases 16 to 19 name RoomDatabaseHolder, DatabaseHolder2, FunctionScopeStateDao
                // and GeniusDatabase; each is a separate lookup, so resolving one of them through
                // this class does not resolve the others.
                return dependencyScope17.get(ReflectionHelper.factory.getOrCreateKotlinClass(RoomDatabaseHolder.class), null, null);
            case 17:
                DependencyScope dependencyScope18 = this.scope;
                return dependencyScope18.get(ReflectionHelper.factory.getOrCreateKotlinClass(DatabaseHolder2.class), null, null);
            case 18:
                DependencyScope dependencyScope19 = this.scope;
                return dependencyScope19.get(ReflectionHelper.factory.getOrCreateKotlinClass(FunctionScopeStateDao.class), null, null);
            case 19:
                DependencyScope dependencyScope20 = this.scope;
                return dependencyScope20.get(ReflectionHelper.factory.getOrCreateKotlinClass(GeniusDatabase.class), null, null);
            case 20:
                DependencyScope dependencyScope21 = this.scope;
                return dependencyScope21.get(ReflectionHelper.factory.getOrCreateKotlinClass(AppUtil.class), null, null);
            case 21:
                DependencyScope dependencyScope22 = this.scope;
                // Cases 21 to 24 cover ChatListItemsSource, ChatRequestBridge, ChatTracker and
                // TextCompletionApi, and cases 25 to 28 cover the theme, data store, data
                // repository and feature flag types.
                return dependencyScope22.get(ReflectionHelper.factory.getOrCreateKotlinClass(ChatListItemsSource.class), null, null);
            case 22:
                DependencyScope dependencyScope23 = this.scope;
                return dependencyScope23.get(ReflectionHelper.factory.getOrCreateKotlinClass(ChatRequestBridge.class), null, null);
            case 23:
                DependencyScope dependencyScope24 = this.scope;
                return dependencyScope24.get(ReflectionHelper.factory.getOrCreateKotlinClass(ChatTracker.class), null, null);
            case 24:
                DependencyScope dependencyScope25 = this.scope;
                return dependencyScope25.get(ReflectionHelper.factory.getOrCreateKotlinClass(TextCompletionApi.class), null, null);
            case 25:
                DependencyScope dependencyScope26 = this.scope;
                return dependencyScope26.get(ReflectionHelper.factory.getOrCreateKotlinClass(ThemeRepository.class), null, null);
            case 26:
                DependencyScope dependencyScope27 = this.scope;
                return dependencyScope27.get(ReflectionHelper.factory.getOrCreateKotlinClass(DataStoreProvider.class), null, null);
            case 27:
                DependencyScope dependencyScope28 = this.scope;
                return dependencyScope28.get(ReflectionHelper.factory.getOrCreateKotlinClass(DataRepository.class), null, null);
            case 28:
                DependencyScope dependencyScope29 = this.scope;
                return dependencyScope29.get(ReflectionHelper.factory.getOrCreateKotlinClass(FeatureFlags.class), null, null);
            // Reached for 29 and for every number outside 0 to 28, so an out-of-range number still
            // returns a LocalDataSource lookup rather than failing here.
            default:
                DependencyScope dependencyScope30 = this.scope;
                return dependencyScope30.get(ReflectionHelper.factory.getOrCreateKotlinClass(LocalDataSource.class), null, null);
        }
    }
}
