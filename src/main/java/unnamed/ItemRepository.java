/*
 * Converts MemoryItem values into MemoryEntry rows and passes the whole batch to the DAO's
 * replaceAll. The caller's resumable callback is passed through, and whatever the DAO returns is
 * returned.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.MemoryEntryDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemRepository {
    public final MemoryEntryDao dao;

    public ItemRepository(MemoryEntryDao memoryEntryDao) {
        memoryEntryDao.getClass();
        this.dao = memoryEntryDao;
    }

    public final Object insertItems(List list, ResumableCallback resumableCallback) {
        // The initial capacity comes from sizeOrDefault(list, 10) and does not affect the
        // contents. A null list throws when its iterator is requested.
        ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MemoryItem memoryItem = (MemoryItem) it.next();
            // The category is converted with BaseAdapter2.toCategory. Content and savedAt are
            // copied unchanged, and input order is kept.
            arrayList.add(new MemoryEntry(BaseAdapter2.toCategory(memoryItem.category), memoryItem.content, memoryItem.savedAt));
        }
        return this.dao.replaceAll(arrayList, resumableCallback);
    }
}
