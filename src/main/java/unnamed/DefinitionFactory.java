/*
 * Supplies dependency-injection definitions: each kind is the factory body for one binding, taking
 * the resolving scope and the parameters and returning the instance. Kinds 0–7 build analytics
 * trackers from an AnalyticsClient, with kind 1 needing five dependencies. Kind 8 builds the
 * upgrade manager with its migration list, 9–12 build a UI mapper value, two preference stores and
 * the WorkManager, and 22 opens the Room database with its migration chain. Every other kind gets
 * the GeniusDatabase from the scope and returns one DAO from it, so these depend on that type
 * being resolvable. No kind reads the parameters argument.
 */
package unnamed;

import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade.AppUpgradeManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade.LogoAddWelcomeMessageMigration;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade.TrackFirebaseConfigMigration;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase;

import kotlin.jvm.functions.Function2;

public final class DefinitionFactory implements Function2 {
    /**
     * Chooses the branch in invoke; any value outside 0–28 falls to default and yields the
     * notification DAO, so an unknown kind returns that object instead of failing.
     */
    public final int kind;

    public DefinitionFactory(int kind2) {
        this.kind = kind2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                // The two nulls mean no qualifier and no parameters, so the default
                // AnalyticsClient binding is resolved; kinds 2–7 follow the same single-dependency
                // pattern with other tracker classes.
                return new UserDataAnalytics((AnalyticsClient) scope.get(ClassKeys.factory.keyOf(AnalyticsClient.class), null, null));
            }
            case 1: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                // The five dependencies are resolved in this order and passed by position into the
                // tracker's constructor, so they must line up with its parameter order.
                return new BannerEventTracker((AnalyticsClient) scope.get(ClassKeys.factory.keyOf(AnalyticsClient.class), null, null),
                        (AnalyticsSink) scope.get(ClassKeys.factory.keyOf(AnalyticsSink.class), null, null),
                        (TrackingPreferences) scope.get(ClassKeys.factory.keyOf(TrackingPreferences.class), null, null),
                        (TrackingSession) scope.get(ClassKeys.factory.keyOf(TrackingSession.class), null, null),
                        (FirebaseTracker) scope.get(ClassKeys.factory.keyOf(FirebaseTracker.class), null, null));
            }
            case 2: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return new ContentLayoutHolder((AnalyticsClient) scope.get(ClassKeys.factory.keyOf(AnalyticsClient.class), null, null));
            }
            case 3: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return new PromptAnalytics((AnalyticsClient) scope.get(ClassKeys.factory.keyOf(AnalyticsClient.class), null, null));
            }
            case 4: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return new FeatureAnalytics((AnalyticsClient) scope.get(ClassKeys.factory.keyOf(AnalyticsClient.class), null, null));
            }
            case 5: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return new ScreenAnalytics((AnalyticsClient) scope.get(ClassKeys.factory.keyOf(AnalyticsClient.class), null, null));
            }
            case 6: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return new AttachmentEventTracker((AnalyticsClient) scope.get(ClassKeys.factory.keyOf(AnalyticsClient.class), null, null));
            }
            case 7: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return new ActionAnalytics((AnalyticsClient) scope.get(ClassKeys.factory.keyOf(AnalyticsClient.class), null, null));
            }
            case 8: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                ApplicationScope applicationScope = (ApplicationScope) scope.get(ClassKeys.factory.keyOf(ApplicationScope.class), null, null);
                // The Android Context comes from the scope through a helper rather than through
                // get.
                Context context = androidx.datastore.preferences.protobuf.n.j(scope);
                TaskDataSource taskDataSource = (TaskDataSource) scope.get(ClassKeys.factory.keyOf(TaskDataSource.class), null, null);
                // getOrNull lets either migration be unregistered; a missing one leaves null in
                // its slot of the array passed to listOf instead of failing resolution, as get
                // would be expected to.
                return new AppUpgradeManager(applicationScope, context, taskDataSource,
                        ListUtils.listOf(new VersionMigration[]{(VersionMigration) scope.getOrNull(ClassKeys.factory.keyOf(TrackFirebaseConfigMigration.class), null, null),
                                (VersionMigration) scope.getOrNull(ClassKeys.factory.keyOf(LogoAddWelcomeMessageMigration.class), null, null)}),
                        (UpgradeSettings) scope.get(ClassKeys.factory.keyOf(UpgradeSettings.class), null, null));
            }
            case 9: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                // Ignores the scope entirely and builds its result from the current chat UI
                // mapper.
                return ComposeUiUtils.from(ChatUiMapper.current());
            }
            case 10: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Context context = androidx.datastore.preferences.protobuf.n.j(scope);
                // Kinds 10 and 11 each build a separate preferences DataStore from the same
                // Context and differ only in the CanDragFunction and ServiceProviderLambda
                // variants passed in.
                return androidx.datastore.preferences.core.c.b(new CallbackWrapper(new CanDragFunction(10)), new ServiceProviderLambda(context, 1));
            }
            case 11: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Context context = androidx.datastore.preferences.protobuf.n.j(scope);
                return androidx.datastore.preferences.core.c.b(new CallbackWrapper(new CanDragFunction(11)), new ServiceProviderLambda(context, 2));
            }
            case 12: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Context context = androidx.datastore.preferences.protobuf.n.j(scope);
                // Fetches the WorkManager tied to this Context.
                androidx.work.impl.b workManager = androidx.work.impl.b.d(context);
                return workManager;
            }
            case 13: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                // Each DAO kind resolves the database from the scope on every call and returns one
                // DAO, so all DAOs share whatever database instance the scope hands out.
                return ((GeniusDatabase) scope.get(ClassKeys.factory.keyOf(GeniusDatabase.class), null, null)).chatDao();
            }
            case 14: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return ((GeniusDatabase) scope.get(ClassKeys.factory.keyOf(GeniusDatabase.class), null, null)).messageDao();
            }
            case 15: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return ((GeniusDatabase) scope.get(ClassKeys.factory.keyOf(GeniusDatabase.class), null, null)).promptDao();
            }
            case 16: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return ((GeniusDatabase) scope.get(ClassKeys.factory.keyOf(GeniusDatabase.class), null, null)).taskDao();
            }
            case 17: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return ((GeniusDatabase) scope.get(ClassKeys.factory.keyOf(GeniusDatabase.class), null, null)).historyDao();
            }
            case 18: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return ((GeniusDatabase) scope.get(ClassKeys.factory.keyOf(GeniusDatabase.class), null, null)).favoriteDao();
            }
            case 19: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return ((GeniusDatabase) scope.get(ClassKeys.factory.keyOf(GeniusDatabase.class), null, null)).assistantDao();
            }
            case 20: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return ((GeniusDatabase) scope.get(ClassKeys.factory.keyOf(GeniusDatabase.class), null, null)).imageDao();
            }
            case 21: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return ((GeniusDatabase) scope.get(ClassKeys.factory.keyOf(GeniusDatabase.class), null, null)).documentDao();
            }
            case 22: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Context context = androidx.datastore.preferences.protobuf.n.j(scope);
                // Room stores the data in the file named here; changing the name would open a new,
                // empty database. Each migration step goes from n to n+1 without gaps, so Room can
                // chain them from any older installed version, and a new schema version needs one
                // more step added at the end.
                androidx.room.c builder = SerializationHelper.databaseBuilder(context, GeniusDatabase.class, "GeniusDatabase.db");
                // Schema migrations from version 1 up to version 65
                builder.a(new ColumnMigration(1, 2, 20), new SchemaMigration(2, 3, 1), new SchemaMigration(3, 4, 12), new SchemaMigration(4, 5, 23), new TableMigration(5, 6, 4),
                        new TableMigration(6, 7, 10), new TableMigration(7, 8, 11), new TableMigration(8, 9, 12), new TableMigration(9, 10, 13),
                        new ColumnMigration(10, 11, 10), new ColumnMigration(11, 12, 11), new ColumnMigration(12, 13, 12), new ColumnMigration(13, 14, 13),
                        new ColumnMigration(14, 15, 14), new ColumnMigration(15, 16, 15), new ColumnMigration(16, 17, 16), new ColumnMigration(17, 18, 17),
                        new ColumnMigration(18, 19, 18), new ColumnMigration(19, 20, 19), new ColumnMigration(20, 21, 21), new ColumnMigration(21, 22, 22),
                        new ColumnMigration(22, 23, 23), new ColumnMigration(23, 24, 24), new ColumnMigration(24, 25, 25), new ColumnMigration(25, 26, 26),
                        new ColumnMigration(26, 27, 27), new ColumnMigration(27, 28, 28), new ColumnMigration(28, 29, 29), new SchemaMigration(29, 30, 0),
                        new SchemaMigration(30, 31, 2), new SchemaMigration(31, 32, 3), new SchemaMigration(32, 33, 4), new SchemaMigration(33, 34, 5),
                        new SchemaMigration(34, 35, 6), new SchemaMigration(35, 36, 7), new SchemaMigration(36, 37, 8), new SchemaMigration(37, 38, 9),
                        new SchemaMigration(38, 39, 10), new SchemaMigration(39, 40, 11), new SchemaMigration(40, 41, 13), new SchemaMigration(41, 42, 14),
                        new SchemaMigration(42, 43, 15), new SchemaMigration(43, 44, 16), new SchemaMigration(44, 45, 17), new SchemaMigration(45, 46, 18),
                        new SchemaMigration(46, 47, 19), new SchemaMigration(47, 48, 20), new SchemaMigration(48, 49, 21), new SchemaMigration(49, 50, 22),
                        new SchemaMigration(50, 51, 24), new SchemaMigration(51, 52, 25), new SchemaMigration(52, 53, 26), new SchemaMigration(53, 54, 27),
                        new SchemaMigration(54, 55, 28), new SchemaMigration(55, 56, 29), new TableMigration(56, 57, 0), new TableMigration(57, 58, 1),
                        new TableMigration(58, 59, 2), new TableMigration(59, 60, 3), new TableMigration(60, 61, 5), new TableMigration(61, 62, 6),
                        new TableMigration(62, 63, 7), new TableMigration(63, 64, 8), new TableMigration(64, 65, 9));
                // Builds the database once every migration has been added, then casts the result
                // to GeniusDatabase.
                return (GeniusDatabase) builder.b();
            }
            case 23: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                // Kinds 23–28 follow the same resolve-then-get-DAO pattern as 13–21.
                return ((GeniusDatabase) scope.get(ClassKeys.factory.keyOf(GeniusDatabase.class), null, null)).attachmentDao();
            }
            case 24: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return ((GeniusDatabase) scope.get(ClassKeys.factory.keyOf(GeniusDatabase.class), null, null)).subscriptionDao();
            }
            case 25: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return ((GeniusDatabase) scope.get(ClassKeys.factory.keyOf(GeniusDatabase.class), null, null)).templateDao();
            }
            case 26: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return ((GeniusDatabase) scope.get(ClassKeys.factory.keyOf(GeniusDatabase.class), null, null)).settingsDao();
            }
            case 27: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return ((GeniusDatabase) scope.get(ClassKeys.factory.keyOf(GeniusDatabase.class), null, null)).feedbackDao();
            }
            case 28: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                return ((GeniusDatabase) scope.get(ClassKeys.factory.keyOf(GeniusDatabase.class), null, null)).folderDao();
            }
            default: {
                DependencyScope scope = (DependencyScope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                // Reached by kind 29 and by any negative or larger value.
                return ((GeniusDatabase) scope.get(ClassKeys.factory.keyOf(GeniusDatabase.class), null, null)).notificationDao();
            }
        }
    }
}
