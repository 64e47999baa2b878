/*
 * Implements ReportRepository.saveToDocuments. This saver, which holds a Context, and the given
 * PDF path go into a block passed to ChatFragmentUtils.withContextSuspending with
 * CoroutineStart2.IO, and that call's result goes back to the suspending caller.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager;

import android.content.Context;

import unnamed.ChatFragmentUtils;
import unnamed.CoroutineStart2;
import unnamed.ReportRepository;
import unnamed.ResumableCallback;

public final class GeniusReportSaver implements ReportRepository {
      public final Context context;

      public GeniusReportSaver(final Context context) {
            this.context = context;
      }

      @Override
      public final Object saveToDocuments(final String pdfPath, final ResumableCallback resumableCallback) {
            return ChatFragmentUtils.withContextSuspending(CoroutineStart2.IO,
                    new GeniusReportSaver$saveToDocuments$2(this, pdfPath, null), resumableCallback);
      }
}
