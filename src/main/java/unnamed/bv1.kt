package unnamed

/**
 * The strings the Google sign-in option is built with (the server client id of the app's Google
 * project, and the nonce): the first commit keeps them hidden behind this call, and none is decoded
 * or written here. A run names its client id with the `app.google.serverClientId` setting (a system
 * property, as the backend's origin); without it the option carries a placeholder no Google
 * project has, which only the stand-in credential provider (stubs/) answers.
 */
object bv1 {
    @JvmStatic
    fun S(): String = System.getProperty("app.google.serverClientId") ?: "unset-client-id"
}
