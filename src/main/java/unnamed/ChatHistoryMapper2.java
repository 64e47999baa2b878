/*
 * Converts stored chat records into remote model objects with two stateless static functions.
 * toAssistantProfile turns a custom assistant's enum settings into lowercase strings.
 * toChatRequest builds one remote message from a chat message: its text, role and timestamp, its
 * image, document and HTML attachments, and either a deep-search block or search-result blocks. In
 * the mapping branches, an enum ordinal outside the handled range calls
 * Unreachable.noWhenBranchMatched, and the method then returns null instead of a partial result.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ImageType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public abstract class ChatHistoryMapper2 {
   public static final AssistantDraft toAssistantProfile(CustomAssistant assistant) {
      // Dereferencing up front makes a null assistant fail with NullPointerException before any
      // field is read.
      assistant.getClass();
      String systemMessage = assistant.systemMessage;
      String id = assistant.id;
      CustomAssistAvatar avatar = assistant.avatar;
      // Each enum is mapped by its ordinal, so the strings depend on declaration order: gender 0
      // is male and 1 is female. Adding or reordering constants changes the output or reaches the
      // null-returning branch.
      int ordinal = avatar.gender.ordinal();
      String gender;
      if (ordinal != 0) {
         if (ordinal != 1) {
            Unreachable.noWhenBranchMatched();
            return null;
         }

         gender = "female";
      } else {
         gender = "male";
      }

      int ageOrdinal = avatar.ageGroup.ordinal();
      String age;
      if (ageOrdinal != 0) {
         if (ageOrdinal != 1) {
            if (ageOrdinal != 2) {
               Unreachable.noWhenBranchMatched();
               return null;
            }

            age = "old";
         } else {
            age = "middle";
         }
      } else {
         age = "young";
      }

      String relationship;
      // Relationship ordinals 0 to 7 map in order from friend to stranger; for example ordinal 3
      // becomes wife.
      switch (assistant.relationship.ordinal()) {
         case 0:
            relationship = "friend";
            break;
         case 1:
            relationship = "girlfriend";
            break;
         case 2:
            relationship = "boyfriend";
            break;
         case 3:
            relationship = "wife";
            break;
         case 4:
            relationship = "husband";
            break;
         case 5:
            relationship = "sister";
            break;
         case 6:
            relationship = "brother";
            break;
         case 7:
            relationship = "stranger";
            break;
         default:
            Unreachable.noWhenBranchMatched();
            return null;
      }

      String behaviour;
      switch (assistant.behaviour.ordinal()) {
         case 0:
            behaviour = "friendly";
            break;
         case 1:
            behaviour = "professional";
            break;
         case 2:
            behaviour = "romantic";
            break;
         case 3:
            behaviour = "inspirational";
            break;
         case 4:
            behaviour = "passionate";
            break;
         case 5:
            behaviour = "persuasive";
            break;
         case 6:
            behaviour = "";
            break;
         case 7:
            behaviour = "critical";
            break;
         default:
            Unreachable.noWhenBranchMatched();
            return null;
      }

      int colorOrdinal = assistant.color.ordinal();
      String color;
      if (colorOrdinal != 0) {
         if (colorOrdinal != 1) {
            if (colorOrdinal != 2) {
               Unreachable.noWhenBranchMatched();
               return null;
            }

            color = "dark";
         } else {
            color = "medium";
         }
      } else {
         color = "light";
      }

      // Argument order is system message, id, gender, age, relationship, behaviour, then color.
      return new AssistantDraft(systemMessage, id, gender, age, relationship, behaviour, color);
   }

   public static final RemoteMessage2 toChatRequest(ChatMessage message) {
      // Fails with NullPointerException right away if message is null.
      message.getClass();
      ArrayList attachments = new ArrayList();
      ArrayList images = message.nonSearchImages;
      String text = message.text;
      List links = message.links2;
      TaskData task = message.task;
      // Only images with a non-empty file id are kept for attachments; images without one are
      // dropped silently.
      ArrayList imagesWithFile = new ArrayList();

      for(Object image : images) {
         String fileId = ((ImageEntity)image).fileId;
         if (fileId != null && fileId.length() != 0) {
            imagesWithFile.add(image);
         }
      }

      Iterator iterator = imagesWithFile.iterator();

      while(iterator.hasNext()) {
         ImageEntity image = (ImageEntity)iterator.next();
         String fileId = image.fileId;
         if (fileId == null || fileId.length() == 0) {
            fileId = null;
         }

         String resolvedId;
         if (fileId != null) {
            resolvedId = fileId;
         } else {
            resolvedId = "unknown";
         }

         String kind;
         // Only ImageType.EDIT is labelled edited_image; every other image type, null included, is
         // labelled generated_image.
         if (image.imageType == ImageType.EDIT) {
            kind = "edited_image";
         } else {
            kind = "generated_image";
         }

         // A missing file name falls back to the resolved file id.
         String fileName = image.fileName;
         if (fileName == null) {
            fileName = resolvedId;
         }

         String model = image.model;
         if (model == null) {
            model = "unknown";
         }

         String prompt = image.prompt;
         if (prompt == null) {
            prompt = "unknown";
         }

         // Missing model and prompt values are sent as the literal string unknown, so the payload
         // never carries null for them.
         attachments.add(new RemoteAttachment(fileName, resolvedId, new OptionalStringPayload(1, (String)null, kind, model, prompt)));
      }

      // Documents with a null or empty file id are skipped. An empty or null file name falls back
      // to the id, so a document with id abc and no name is sent as abc.
      for(DocumentEntity document : (ArrayList<DocumentEntity>)message.documents) {
         String fileId = document.fileId;
         if (fileId == null || fileId.length() == 0) {
            fileId = null;
         }

         if (fileId == null) {
            continue;
         }

         String fileName = document.fileName;
         if (fileName == null || fileName.length() == 0) {
            fileName = null;
         }

         if (fileName == null) {
            fileName = fileId;
         }

         attachments.add(new RemoteAttachment(fileName, fileId, new OptionalStringPayload(28, document.fileId, "user_document", (String)null, (String)null)));
      }

      // HTML files follow the same skip and name-fallback rules as documents but are labelled
      // generated_html.
      for(HtmlFileEntity htmlFile : (ArrayList<HtmlFileEntity>)message.htmlFiles) {
         String fileId = htmlFile.fileId;
         if (fileId == null || fileId.length() == 0) {
            fileId = null;
         }

         if (fileId == null) {
            continue;
         }

         String fileName = htmlFile.fileName;
         if (fileName == null || fileName.length() == 0) {
            fileName = null;
         }

         if (fileName == null) {
            fileName = fileId;
         }

         attachments.add(new RemoteAttachment(fileName, fileId, new OptionalStringPayload(28, fileId, "generated_html", (String)null, (String)null)));
      }

      ArrayList richBlocks = new ArrayList();
      // A deep-search task replaces the normal search blocks entirely. A null task, or any other
      // task type, falls through to the links check.
      if ((task != null ? task.type : null) == TaskType.DEEP_SEARCH) {
         String blockId = UUID.randomUUID().toString();
         String taskId = task.taskId;
         int statusOrdinal = task.taskStatus.ordinal();
         String status = "completed";
         // Status mapping: ordinals 1 and 6 stay completed, 2 becomes in_progress, 3 becomes
         // cancelled, and every other ordinal (0, 4, 5 and up) becomes failed.
         if (statusOrdinal != 1) {
            if (statusOrdinal != 2) {
               if (statusOrdinal != 3) {
                  if (statusOrdinal != 6) {
                     status = "failed";
                  }
               } else {
                  status = "cancelled";
               }
            } else {
               status = "in_progress";
            }
         }

         String title = task.title;
         ArrayList linkItems = new ArrayList(IterableUtils.sizeOrDefault(links, 10));

         for(ChatActionItem link : (List<ChatActionItem>)links) {
            // Deep-search link items carry only title and url; both description slots are left
            // null, unlike the search-results items below.
            linkItems.add(new RemoteLinkItem((String)null, link.title, link.url, (String)null));
         }

         // The message text becomes the deep-search result body. It is read here, before the
         // empty-text check below replaces it.
         DeepSearchResult result = new DeepSearchResult(text, linkItems);
         richBlocks.add(new DeepSearchRichBlock(blockId, taskId, title, status, result));
      } else if (!links.isEmpty()) {
         String linksBlockId = UUID.randomUUID().toString();
         ArrayList linkItems = new ArrayList(IterableUtils.sizeOrDefault(links, 10));

         for(ChatActionItem link : (List<ChatActionItem>)links) {
            linkItems.add(new RemoteLinkItem(link.description, link.title, link.url, link.description));
         }

         richBlocks.add(new SearchResultsRichBlock(linksBlockId, linkItems));
         String imagesBlockId = UUID.randomUUID().toString();
         ArrayList searchImages = message.searchImages;
         ArrayList imagesWithUrl = new ArrayList();

         for(Object image : searchImages) {
            String url = ((ImageEntity)image).url;
            if (url != null && url.length() != 0) {
               imagesWithUrl.add(image);
            }
         }

         ArrayList imageItems = new ArrayList(IterableUtils.sizeOrDefault(imagesWithUrl, 10));

         for(ImageEntity image : (ArrayList<ImageEntity>)imagesWithUrl) {
            String url = image.url;
            // The same URL fills both fields of each search image item.
            imageItems.add(new SearchImageItem(url, url));
         }

         richBlocks.add(new SearchImagesRichBlock(imagesBlockId, imageItems));
      }

      String remoteId = message.remoteMessageId;
      // Attachments are sent as null when there are none, while the rich block list is always
      // sent, possibly empty.
      ArrayList attachmentList = !attachments.isEmpty() ? attachments : null;
      // Empty text becomes a single space in content, so content is never empty; for example "" is
      // sent as " ".
      if (text.length() <= 0) {
         text = null;
      }

      String content = text == null ? " " : text;
      Instant instant = Instant.ofEpochMilli(message.createdAt);
      // Epoch milliseconds are formatted as a UTC ISO-8601 instant ending in Z.
      String createdAt = DateTimeFormatter.ISO_INSTANT.format(instant);
      createdAt.getClass();
      String reasoning = message.reasoningText;
      String role;
      // isAnswer takes precedence, so a message flagged as both answer and system instruction is
      // sent with role assistant.
      if (message.isAnswer) {
         role = "assistant";
      } else if (message.isSystemInstruction) {
         role = "system";
      } else {
         role = "user";
      }

      return new RemoteMessage2(remoteId, attachmentList, content, createdAt, reasoning, richBlocks, role);
   }
}
