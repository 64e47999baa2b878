/*
 * Turns domain data into Discover screen card models: AiToolsCategory values into title text ids,
 * assistant entities and custom assistants into Assistant items, and BotFeature lists into model
 * cards and tool cards. Both list builders walk their input once, choose display data by each
 * feature's runtime subclass and drop features they have no mapping for, so they can be fed the
 * same mixed list. The chat bot builder starts from built-in names and icons and lets the BotInfo
 * map, keyed by bot id, override title, subtitle and images.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.model.AiToolsCategory;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants.mapper.AssistantIconVariant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public abstract class DiscoverFeatureMappers {
    /**
     * Three categories in the order Search, Images, Tools, built once when the class loads.
     */
    public static final List defaultCategories = ArrayIterables.listOf(new AiToolsCategory[]{AiToolsCategory.Search, AiToolsCategory.Images, AiToolsCategory.Tools});

    /**
     * Picks the title by ordinal, not by name: 0 gives the essentials text, 1 the image kit text
     * and 2 the text kit text, so reordering the AiToolsCategory constants changes the titles. Any
     * other ordinal goes to Unreachable.throwNoWhenBranch, and null is returned if that call
     * returns.
     */
    public static final TextId categoryTitle(AiToolsCategory aiToolsCategory) {
        int i = aiToolsCategory.ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return new TextId(R.string.new_discover_text_kit);
                }
                Unreachable.throwNoWhenBranch();
                return null;
            }
            return new TextId(R.string.new_discover_image_kit);
        }
        return new TextId(R.string.new_discover_essentials);
    }

    /**
     * The getClass calls throw NullPointerException on a null argument. The appId fills both id
     * arguments, and the fifth flag is true when the list contains that appId. Locked means locked
     * for free users and not premium: lockedForFreeUser true gives true with isPremium false and
     * false with isPremium true. The avatar uses the icon for the current variant and the dark
     * theme flag; the seventh flag is false here, unlike toToolItem, and the last is true only for
     * the Redesign variant.
     */
    public static final Assistant toAssistantItem(AssistantEntity assistantEntity, DiscoverLayoutState discoverLayoutState, List list) {
        assistantEntity.getClass();
        discoverLayoutState.getClass();
        list.getClass();
        String k = assistantEntity.appId;
        FlowBuilder avatar = ChannelFactory.getAvatar(assistantEntity, ChannelFactory.getIconRes(assistantEntity, discoverLayoutState.assistantIconVariant), discoverLayoutState.isDarkTheme);
        return new Assistant(k, new TextValue2(assistantEntity.title), avatar, assistantEntity.lockedForFreeUser && !discoverLayoutState.isPremium, list.contains(k), k, false, discoverLayoutState.assistantIconVariant == AssistantIconVariant.Redesign);
    }

    /**
     * Custom assistants get a plain drawable icon with no theme handling, are never locked, pass
     * false for the list flag and true as the seventh flag; their id fills both id arguments.
     */
    public static final Assistant toToolItem(CustomAssistant customAssistant, DiscoverLayoutState discoverLayoutState) {
        customAssistant.getClass();
        discoverLayoutState.getClass();
        DrawableResource icon = new DrawableResource(ChannelFactory.getIconRes(customAssistant, discoverLayoutState.assistantIconVariant));
        return new Assistant(customAssistant.id, new TextValue2(customAssistant.title), icon, false, false, customAssistant.id, true, discoverLayoutState.assistantIconVariant == AssistantIconVariant.Redesign);
    }

    /**
     * Builds model cards in input order: only ChatBot subtypes are kept, each gets default display
     * data by subtype, then BotInfo overrides title, subtitle and images. A card is locked only
     * when its bot is locked for free users and z is false; z2 makes image selection use a
     * secondary-then-primary pair.
     */
    public static final ArrayList buildChatBotItems(List<? extends BotFeature> list, boolean z, Map<String, BotInfo> map, boolean z2) {
        list.getClass();
        map.getClass();
        ArrayList chatBots = new ArrayList<>();
        // The first pass drops every feature that is not a ChatBot, which keeps the casts in the
        // second loop valid.
        for (Object item : list) {
            if (item instanceof BotFeature.ChatBot) {
                chatBots.add(item);
            }
        }
        ArrayList<AgentModelCardUi> arrayList = new ArrayList();
        for (BotFeature.ChatBot chatBot : (ArrayList<BotFeature.ChatBot>) chatBots) {
            AgentModelCardUi card = null;
            DelegateHelper displayMetadata;
            // Default name, icon and extra DelegateHelper arguments per subtype; only the two
            // Deepseek branches pass a host text, and Deepseek and DeepseekV3 share one name and
            // icon.
            if (chatBot instanceof BotFeature.ChatBot.Gpt5) {
                displayMetadata = new DelegateHelper(new TextId(R.string.chat_bot_gpt_5_name), R.drawable.ic_bot_gpt_5, null, 12);
            } else if (chatBot instanceof BotFeature.ChatBot.Qwen) {
                displayMetadata = new DelegateHelper(new TextId(R.string.chat_bot_qwen_name), R.drawable.ic_bot_qwen, null, 4);
            } else if (chatBot instanceof BotFeature.ChatBot.Kimi) {
                displayMetadata = new DelegateHelper(new TextId(R.string.chat_bot_kimi_name), R.drawable.ic_superchat_mode_kimi, null, 12);
            } else if (chatBot instanceof BotFeature.ChatBot.Sonar) {
                displayMetadata = new DelegateHelper(new TextId(R.string.chat_bot_sonar_name), R.drawable.ic_superchat_mode_perplexity_sonar, null, 12);
            } else if ((chatBot instanceof BotFeature.ChatBot.Deepseek) || (chatBot instanceof BotFeature.ChatBot.DeepseekV3)) {
                displayMetadata = new DelegateHelper(new TextId(R.string.chat_bot_deepseek_name), R.drawable.ic_feature_deepseek, new TextId(R.string.chat_bot_deepseek_host), 8);
            } else if (chatBot instanceof BotFeature.ChatBot.DeepseekR1) {
                displayMetadata = new DelegateHelper(new TextId(R.string.chat_bot_deepseek_r1_name), R.drawable.ic_feature_deepseek, new TextId(R.string.chat_bot_deepseek_host), 8);
            } else if (chatBot instanceof BotFeature.ChatBot.Gemini) {
                displayMetadata = new DelegateHelper(new TextId(R.string.chat_bot_gemini_2_5_flash_name), R.drawable.ic_bot_gemini, null, 12);
            } else if (chatBot instanceof BotFeature.ChatBot.GeminiPro) {
                displayMetadata = new DelegateHelper(new TextId(R.string.chat_bot_gemini_3_flash_name), R.drawable.ic_bot_gemini_pro, null, 12);
            } else if (chatBot instanceof BotFeature.ChatBot.Claude) {
                displayMetadata = new DelegateHelper(new TextId(R.string.chat_bot_claude_sonet_4_6_name), R.drawable.ic_bot_claude, null, 12);
            } else if (chatBot instanceof BotFeature.ChatBot.GPTO3Mini) {
                displayMetadata = new DelegateHelper(new TextId(R.string.chat_bot_gpt_o3_mini_name), R.drawable.ic_feature_o3_mini, null, 12);
            } else if (chatBot instanceof BotFeature.ChatBot.GPT4omni) {
                displayMetadata = new DelegateHelper(new TextId(R.string.chat_bot_gpt4_omni_name), R.drawable.ic_bot_gpt_4_omni, null, 12);
            } else if (chatBot instanceof BotFeature.ChatBot.GPT4) {
                displayMetadata = new DelegateHelper(new TextId(R.string.gpt_model_change_gpt4), R.drawable.ic_bot_gpt_4, null, 12);
            } else if (chatBot instanceof BotFeature.ChatBot.Gpt56) {
                displayMetadata = new DelegateHelper(new TextId(R.string.chat_bot_gpt_5_6_name), R.drawable.ic_bot_gpt_5_6, null, 12);
            } else if (chatBot instanceof BotFeature.ChatBot.Cms) {
                // Cms bots have no fixed name: the raw cmsId becomes the title, and the icon is
                // ic_bot_gpt_6 when the id contains gpt_6 with case-sensitive matching, else the
                // generic one; my_gpt_6_bot gets ic_bot_gpt_6, but MY_GPT_6 does not.
                String cmsId = ((BotFeature.ChatBot.Cms) chatBot).cmsId;
                displayMetadata = new DelegateHelper(new TextValue2(cmsId),
                        StringsKt.contains(cmsId, "gpt_6", false) ? R.drawable.ic_bot_gpt_6 : R.drawable.ic_bot_cms_generic,
                        null, 12);
            } else {
                // DeepSearch and AiTutor get null metadata and no card, since buildFeatureItems
                // maps them. Any other subtype reaches Unreachable.throwNoWhenBranch, and if that
                // returns, the whole method returns null rather than a partial list.
                if (!(chatBot instanceof BotFeature.ChatBot.DeepSearch) && !(chatBot instanceof BotFeature.ChatBot.AiTutor)) {
                    Unreachable.throwNoWhenBranch();
                    return null;
                }
                displayMetadata = null;
            }
            if (displayMetadata != null) {
                // A non-null title in this bot's BotInfo replaces the default name; without one,
                // the metadata title is used.
                BotInfo botInfo = map.get(chatBot.getId());
                String id = chatBot.getId();
                String title;
                ImageDescription titleText;
                if (botInfo != null && (title = botInfo.title) != null) {
                    titleText = new TextValue2(title);
                } else {
                    titleText = (ImageDescription) displayMetadata.title;
                }
                // Default icon resource: the avatar when no image URL remains, and also passed to
                // both image sources.
                int icon = displayMetadata.pendingIndex;
                BotInfo imageInfo = map.get(chatBot.getId());
                Iterable imageUrls;
                // No BotInfo means no URLs, which leads to the plain drawable avatar.
                if (imageInfo == null) {
                    imageUrls = EmptyList.INSTANCE;
                } else {
                    String imageUrl = imageInfo.imageUrl;
                    // With z2 both URLs are considered, secondary first, so a distinct pair puts
                    // the secondary URL first; without z2 only the primary URL is used.
                    imageUrls = z2 ? ArrayIterables.listOf(new String[]{imageInfo.secondaryImageUrl, imageUrl}) : CollectionsKt.listOf(imageUrl);
                }
                // Blank URLs are removed before counting, so a blank secondary and a real primary
                // still yield one image.
                ArrayList nonBlankUrls = new ArrayList<>();
                for (Object url : imageUrls) {
                    if (!StringsKt.isBlank((String) url)) {
                        nonBlankUrls.add(url);
                    }
                }
                // Drops duplicate image URLs while keeping their order
                List distinctUrls = CollectionsKt.toList(CollectionsKt.toSet(nonBlankUrls));
                distinctUrls.getClass();
                // The avatar depends on how many distinct non-blank URLs remain: none gives the
                // drawable, one a single source, two a dual source from first and last. Secondary
                // a.png with primary a.png collapses to one URL; secondary b.png with primary
                // a.png gives a dual source with b.png first.
                int size = distinctUrls.size();
                FlowBuilder avatar = size != 0
                        ? size != 1
                        ? new DualImageSource((String) CollectionsKt.first(distinctUrls), CollectionsKt.last(distinctUrls), Integer.valueOf(icon))
                        : new SingleImageSource((String) CollectionsKt.single(distinctUrls), Integer.valueOf(icon)) : new DrawableResource(icon);
                String subtitle;
                ImageDescription subtitleText;
                // A non-null BotInfo subtitle overrides the metadata subtitle.
                if (botInfo != null && (subtitle = botInfo.subtitle) != null) {
                    subtitleText = new TextValue2(subtitle);
                } else {
                    subtitleText = (ImageDescription) displayMetadata.pendingList;
                }
                boolean locked = chatBot.getLockedForFreeUser() && !z;
                boolean isNew = chatBot.getIsNew();
                boolean posted = displayMetadata.posted;
                // The fifth constructor argument is always null here, and the ChatBot itself is
                // stored on the card.
                card = new AgentModelCardUi(id, titleText, avatar, subtitleText, null, locked, isNew, chatBot, posted);
            }
            if (card != null) {
                arrayList.add(card);
            }
        }
        return arrayList;
    }

    /**
     * Builds tool cards in input order, giving each recognised feature type a fixed title and icon
     * and skipping the rest, including chat bots other than DeepSearch and AiTutor. z lifts the
     * free-user lock, and z2 swaps in the discover icons for web search, deep search, voice chat
     * and math solver.
     */
    public static final ArrayList buildFeatureItems(List<? extends BotFeature> list, boolean z, boolean z2) {
        AgentToolCardUi item;
        ArrayList<AgentToolCardUi> arrayList = new ArrayList();
        for (BotFeature botFeature : list) {
            // The lock is computed for every feature, but Logo, Tattoo and AiDetector ignore it
            // and are never locked.
            boolean z3 = botFeature.getLockedForFreeUser() && !z;
            if (botFeature instanceof BotFeature.TextToImage) {
                BotFeature.TextToImage textToImage = (BotFeature.TextToImage) botFeature;
                // Most tools use their feature key value as the card id; DeepSearch and AiTutor
                // use the bot id, and Logo, Tattoo, AiDetector and MathSolver use fixed strings.
                String str = textToImage.getFeatureKey().value;
                TextId title = new TextId(R.string.chat_bot_ai_image);
                DrawableResource icon = new DrawableResource(R.drawable.ic_ai_tools_ai_image);
                boolean z4 = textToImage.isNew;
                item = new AgentToolCardUi(str, title, icon, z3, z4, botFeature);
            } else if (botFeature instanceof BotFeature.WebSearch) {
                BotFeature.WebSearch webSearch = (BotFeature.WebSearch) botFeature;
                String str2 = webSearch.getFeatureKey().value;
                TextId title = new TextId(R.string.feature_web_search_title);
                DrawableResource icon = new DrawableResource(z2 ? R.drawable.ic_discover_tool_web_search : R.drawable.ic_ai_tools_web_search);
                boolean z5 = webSearch.isNew;
                item = new AgentToolCardUi(str2, title, icon, z3, z5, botFeature);
            } else if (botFeature instanceof BotFeature.AiVision) {
                BotFeature.AiVision aiVision = (BotFeature.AiVision) botFeature;
                String str3 = aiVision.getFeatureKey().value;
                TextId title = new TextId(R.string.feature_ai_vision_title);
                DrawableResource icon = new DrawableResource(R.drawable.ic_ai_tools_ai_vision);
                boolean z6 = aiVision.isNew;
                item = new AgentToolCardUi(str3, title, icon, z3, z6, botFeature);
            } else if (botFeature instanceof BotFeature.ChatBot.DeepSearch) {
                BotFeature.ChatBot.DeepSearch deepSearch = (BotFeature.ChatBot.DeepSearch) botFeature;
                String id = deepSearch.getId();
                TextId title = new TextId(R.string.chat_bot_deep_search_name);
                DrawableResource icon = new DrawableResource(z2 ? R.drawable.ic_discover_tool_deep_search : R.drawable.ic_ai_tools_deep_search);
                boolean z7 = deepSearch.isNew;
                item = new AgentToolCardUi(id, title, icon, z3, z7, botFeature);
            } else if (botFeature instanceof BotFeature.ChatBot.AiTutor) {
                BotFeature.ChatBot.AiTutor aiTutor = (BotFeature.ChatBot.AiTutor) botFeature;
                String id2 = aiTutor.getId();
                TextId title = new TextId(R.string.chat_bot_ai_tutor_name);
                DrawableResource icon = new DrawableResource(R.drawable.ic_ai_tools_ai_tutor);
                boolean z8 = aiTutor.isNew;
                item = new AgentToolCardUi(id2, title, icon, z3, z8, botFeature);
            } else if (botFeature instanceof BotFeature.Logo) {
                BotFeatureKey key = BotFeatureKey.TEXT_TO_IMAGE;
                TextId title = new TextId(R.string.new_discover_logo_maker);
                DrawableResource icon = new DrawableResource(R.drawable.ic_ai_tools_ai_logo);
                boolean z9 = ((BotFeature.Logo) botFeature).isNew;
                item = new AgentToolCardUi("logo", title, icon, false, z9, botFeature);
            } else if (botFeature instanceof BotFeature.Tattoo) {
                BotFeatureKey key = BotFeatureKey.TEXT_TO_IMAGE;
                TextId title = new TextId(R.string.chat_bot_ai_tattoo_name);
                DrawableResource icon = new DrawableResource(R.drawable.ic_ai_tools_ai_tattoo);
                boolean z10 = ((BotFeature.Tattoo) botFeature).isNew;
                item = new AgentToolCardUi("tattoo", title, icon, false, z10, botFeature);
            } else if (botFeature instanceof BotFeature.AiDetector) {
                BotFeatureKey key = BotFeatureKey.TEXT_TO_IMAGE;
                TextId title = new TextId(R.string.chat_bot_ai_detector_name);
                DrawableResource icon = new DrawableResource(R.drawable.ic_ai_tools_ai_detector);
                boolean z11 = ((BotFeature.AiDetector) botFeature).isNew;
                item = new AgentToolCardUi("ai_detector", title, icon, false, z11, botFeature);
            } else if (botFeature instanceof BotFeature.DocMaster) {
                BotFeature.DocMaster docMaster = (BotFeature.DocMaster) botFeature;
                String str7 = docMaster.getFeatureKey().value;
                TextId title = new TextId(R.string.feature_doc_master_title);
                DrawableResource icon = new DrawableResource(R.drawable.ic_ai_tools_doc_master);
                boolean z12 = docMaster.isNew;
                item = new AgentToolCardUi(str7, title, icon, z3, z12, botFeature);
            } else if (botFeature instanceof BotFeature.MusicGeneration) {
                BotFeature.MusicGeneration musicGeneration = (BotFeature.MusicGeneration) botFeature;
                String str8 = musicGeneration.getFeatureKey().value;
                TextId title = new TextId(R.string.feature_music_generation_title);
                DrawableResource icon = new DrawableResource(R.drawable.ic_ai_tools_music_generation);
                boolean z13 = musicGeneration.isNew;
                item = new AgentToolCardUi(str8, title, icon, z3, z13, botFeature);
            } else if (botFeature instanceof BotFeature.VoiceChat) {
                BotFeature.VoiceChat voiceChat = (BotFeature.VoiceChat) botFeature;
                String str9 = voiceChat.getFeatureKey().value;
                TextId title = new TextId(R.string.feature_voice_chat_title);
                DrawableResource icon = new DrawableResource(z2 ? R.drawable.ic_discover_tool_voice_mode : R.drawable.ic_ai_tools_voice_mode);
                boolean z14 = voiceChat.isNew;
                item = new AgentToolCardUi(str9, title, icon, z3, z14, botFeature);
            } else if (botFeature instanceof BotFeature.MathSolver) {
                BotFeatureKey key = BotFeatureKey.TEXT_TO_IMAGE;
                TextId title = new TextId(R.string.math_solver_title);
                DrawableResource icon = new DrawableResource(z2 ? R.drawable.ic_discover_tool_math_solver : R.drawable.ic_ai_tools_math_solver);
                boolean z15 = ((BotFeature.MathSolver) botFeature).isNew;
                // MathSolver has a fixed id but, unlike Logo, Tattoo and AiDetector, keeps the
                // computed lock.
                item = new AgentToolCardUi("math_solver", title, icon, z3, z15, botFeature);
            } else {
                // Unrecognised features yield no card, so the result can be shorter than the
                // input.
                item = null;
            }
            if (item != null) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
