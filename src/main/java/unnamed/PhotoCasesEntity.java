/*
 * Holds a photo case's type and three strings, with value equality, hashing and a readable
 * toString over all four fields.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType;

public final class PhotoCasesEntity {
    public final PhotoCasesType type;
    public final String title;
    public final String subtitle;
    public final String text;

    public PhotoCasesEntity(PhotoCasesType photoCasesType, String title, String subtitle, String text) {
        this.type = photoCasesType;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoCasesEntity)) {
            return false;
        }
        PhotoCasesEntity photoCasesEntity = (PhotoCasesEntity) obj;
        // type is compared by reference and the strings by content; this entity's own title,
        // subtitle and text must be non-null, since equals is called on them.
        return this.type == photoCasesEntity.type && this.title.equals(photoCasesEntity.title) && this.subtitle.equals(photoCasesEntity.subtitle) && this.text.equals(photoCasesEntity.text);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal entities hash alike. title
        // and then subtitle are folded in through HashUtils.combine with factor 31, and text's
        // hash is added last; a null type or text throws here.
        int hash = HashUtils.combine(HashUtils.combine(this.type.hashCode() * 31, 31, this.title), 31, this.subtitle);
        return this.text.hashCode() + hash;
    }

    @Override
    public String toString() {
        // Output reads like PhotoCasesEntity(type=…, title=Hi, subtitle=Sub, text=Body); a null
        // string field prints as null.
        StringBuilder append = new StringBuilder().append("PhotoCasesEntity(type=").append(this.type).append(", title=").append(this.title).append(", subtitle=");
        String subtitle = this.subtitle;
        String text = this.text;
        return append.append(subtitle).append(", text=").append(text).append(")").toString();
    }
}
