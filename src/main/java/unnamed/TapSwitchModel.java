package unnamed;

public final class TapSwitchModel extends BaseAnalyticsEvent
{
   /**
    * One shared instance; the false flag goes unchanged to BaseAnalyticsEvent.
    */
   public static final TapSwitchModel TAP_AND_SWITCH = new TapSwitchModel("tap_and_switch_to_3rd_model",
                                                                          false);
   
   public TapSwitchModel(String name, boolean flag)
   {
      super(name, flag);
   }
}
