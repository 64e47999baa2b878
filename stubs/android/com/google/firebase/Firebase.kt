// Stand-in for the Firebase KTX entry point (not served by the registry): the receiver of the
// Firebase.crashlytics extension.
package com.google.firebase

object Firebase
