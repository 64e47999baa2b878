/*
 * Builds a WriterUseCases bundle from twelve objects imported from the repository package, each
 * requested from the Koin scope by a class token and cast to its parameter type. It shares
 * UserRepository with BotsUseCaseFactory, ConfigProvider with AllUseCasesFactory and
 * ProplateRepository with WebSearchUseCaseFactory. Unlike AllUseCasesFactory, it takes no use case
 * objects.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.WriterUseCases
import org.koin.core.scope.Scope
import params.ScopeParameters
import reflect.ClassReflection
import repository.AnalyticsRepository
import repository.AuthRepository
import repository.ConfigProvider
import repository.ConfigRepository
import repository.FeatureFlags
import repository.FeedbackRepository
import repository.NotificationRepository
import repository.PreferencesRepository
import repository.ProfileRepository
import repository.ProplateRepository
import repository.TemplateRepository
import repository.UserRepository

class WriterUseCasesFactory :
    Function2<Scope, ScopeParameters, Any> {
    /**
     * Arguments are evaluated in written order, from UserRepository down to PreferencesRepository,
     * so a throwing request or cast stops the remaining requests and no WriterUseCases is
     * returned. A new constructor parameter needs its own scope request and cast added here.
     */
    override fun invoke(scope: Scope, parameters: ScopeParameters): WriterUseCases {
        // Parameters are passed by name, so the order of requests here may differ from the
        // constructor's declared order without changing which object fills which parameter. It
        // only changes the order in which the scope is asked.
        return WriterUseCases(
            userRepository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(UserRepository::class.java)
            ) as UserRepository,
            profileRepository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(ProfileRepository::class.java)
            ) as ProfileRepository,
            configProvider = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(ConfigProvider::class.java)
            ) as ConfigProvider,
            feedbackRepository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(FeedbackRepository::class.java)
            ) as FeedbackRepository,
            proplateRepository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(ProplateRepository::class.java)
            ) as ProplateRepository,
            authRepository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(AuthRepository::class.java)
            ) as AuthRepository,
            configRepository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(ConfigRepository::class.java)
            ) as ConfigRepository,
            templateRepository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(TemplateRepository::class.java)
            ) as TemplateRepository,
            featureFlags = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(FeatureFlags::class.java)
            ) as FeatureFlags,
            analyticsRepository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(AnalyticsRepository::class.java)
            ) as AnalyticsRepository,
            notificationRepository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(NotificationRepository::class.java)
            ) as NotificationRepository,
            preferencesRepository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(PreferencesRepository::class.java)
            ) as PreferencesRepository,
        )
    }
}
