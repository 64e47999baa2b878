/*
 * Runnable that applies a stored settings object to a Crashlytics core. Both type branches make
 * the same applySettings call, so the value of type does not change what runs.
 */
package unnamed;

public final class SettingsRunnable implements Runnable
{
   public final int type;
   
   public final CrashlyticsCore component;
   
   public final com.google.firebase.crashlytics.internal.settings.a componentType;
   
   /**
    * Arguments are stored as given, and nothing is applied until run is called.
    */
   public SettingsRunnable(CrashlyticsCore component,
                           com.google.firebase.crashlytics.internal.settings.a componentType, int type)
   {
      this.type = type;
      this.component = component;
      this.componentType = componentType;
   }
   
   @Override
   public final void run()
   {
      switch(this.type)
      {
         case 0:
            this.component.applySettings(this.componentType);
            return;
         default:
            this.component.applySettings(this.componentType);
            return;
      }
   }
}
