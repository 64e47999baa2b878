/*
 * Receives flow values for the text-to-image onboarding fragment and applies them to its views,
 * with the mode given at construction choosing the handler. Mode 0 takes onboarding state: it
 * paints the tab strip as progress up to the selected page, labels the next button, and enables it
 * only when the current page has its required choice. Any other mode binds a pro-plate state to
 * the fragment's proPlate view. Each call returns Unit right away, without suspending.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ProPlateView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding.TextToImageMainOnboardingFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public final class OnboardingCollector implements ValueEmitter {
   
   /**
    * 0 selects onboarding-state handling; every other value selects pro-plate binding.
    */
   public final int mode;
   
   public final TextToImageMainOnboardingFragment fragment;

   public OnboardingCollector(TextToImageMainOnboardingFragment fragment, int i) {
      this.mode = i;
      this.fragment = fragment;
   }
   
   @Override
   public final Object emit(Object value, ResumableCallback continuation) {
      TextToImageMainOnboardingFragment fragment = this.fragment;
      switch (this.mode) {
         case 0:
            TextToImageOnboardingStateUi state = (TextToImageOnboardingStateUi) value;
            
            // --- ОСНОВНАЯ ЛОГИКА: УПРАВЛЕНИЕ ПРОГРЕСС-БАРОМ ---
            Number selectedPage = state.selectedPage;
            // A null page skips both the progress update and the enable logic below, leaving the
            // views as they were.
            if (selectedPage != null) {
                int currentPage = selectedPage.intValue();
                DelegatedProperty[] delegates = TextToImageMainOnboardingFragment.delegates;
                TabLayout tabLayout = fragment.getBinding6().tabs;
                // With 3 tabs and page 1, tabs 0 and 1 get selected_line and tab 2 gets
                // default_line.
                int tabCount = tabLayout.getTabCount();
                
                // Перебираем все "ячейки" таба, чтобы установить их фон
                for (int i = 0; i <= tabCount; i++) {
                    // Если индекс ячейки меньше или равен текущей странице, делаем полосу "заполненной"
                    int drawableRes = (i <= currentPage)
                            ? R.drawable.selected_line
                            : R.drawable.default_line;
                    
                    TabItem tab = tabLayout.getTabAt(i);
                    // Tabs that are missing or have no badge view are skipped.
                    if (tab != null && tab.badge != null) {
                        Drawable background = ColorResolver.getDrawable(fragment.requireContext(), drawableRes);
                        tab.badge.setBackground(background);
                    }
                }
                
                // Every page but the last shows the next label, and the last shows the save label;
                // with 3 tabs, pages 0 and 1 say next and page 2 says save.
                int textRes = (currentPage < fragment.getBinding6().tabs.getTabCount() - 1)
                        ? R.string.text_to_image_onboarding_next
                        : R.string.text_to_image_settings_save_button;
                fragment.getBinding6().nextButton.setText(fragment.getString(textRes));
            }

            // --- ЛОГИКА ВКЛЮЧЕНИЯ/ВЫКЛЮЧЕНИЯ КНОПКИ ---
            Integer page = state.selectedPage;
            // Page 1 needs a selected format and page 2 a quantity. For page 3 or higher the
            // enabled state is left untouched.
            if (page == null || page != 0) {
                if (page == null || page != 1) {
                    if (page != null && page == 2) {
                        boolean isEnabled = state.quantity != null;
                        DelegatedProperty[] delegates = TextToImageMainOnboardingFragment.delegates;
                        fragment.getBinding6().nextButton.setEnabled(isEnabled);
                    }
                } else {
                    boolean isEnabled = state.selectedFormat != null;
                    DelegatedProperty[] delegates = TextToImageMainOnboardingFragment.delegates;
                    fragment.getBinding6().nextButton.setEnabled(isEnabled);
                }
            } else {
                // Кнопка доступна, если выбран хотя бы один стиль
                Iterable items = state.styleItemsUi;
                // Only StyleItemUi entries count; other item types in the list are ignored.
                ArrayList styleItems = new ArrayList();
                for (Object element : items) {
                   if (element instanceof StyleItemUi) {
                      styleItems.add(element);
                   }
                }

                boolean isEnabled = false;
                // An empty list, or one with nothing selected, leaves isEnabled false, so the
                // button is disabled on page 0.
                if (!styleItems.isEmpty()) {
                   Iterator iterator = styleItems.iterator();

                   while(true) {
                      if (!iterator.hasNext()) {
                         break;
                      }

                      StyleItemUi item = (StyleItemUi)iterator.next();
                      if (item.selected) {
                         isEnabled = true;
                         break;
                      }
                   }
                }

                DelegatedProperty[] delegates = TextToImageMainOnboardingFragment.delegates;
                fragment.getBinding6().nextButton.setEnabled(isEnabled);
            }

            return Unit.INSTANCE;
         default:
            ProPlateState proPlateState = (ProPlateState) value;
            DelegatedProperty[] properties = TextToImageMainOnboardingFragment.delegates;
            // The plate's callback is a FragmentCallback built from the fragment and selector 16.
            ProPlateView.bind(fragment.getBinding6().proPlate, proPlateState, new FragmentCallback(fragment, 16));
            return Unit.INSTANCE;
      }
   }
}
