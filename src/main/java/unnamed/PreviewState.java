/*
 * Photo picker state for previewing a chosen image URI under a photo case type; equality, hashing
 * and text form are built from both fields.
 */
package unnamed;

import android.net.Uri;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType;

public final class PreviewState implements PhotoPickerState {
    public final Uri uri;
    public final PhotoCasesType type;
    public PreviewState(Uri uri,PhotoCasesType type){
        super();
        // A null type throws NullPointerException; the URI is not checked here, but equals and
        // hashCode throw if it is null.
        type.getClass();
        this.uri = uri;
        this.type = type;
    }
    public boolean equals(Object other){
        boolean result;
        if (this != other) {
            result = false;
            if (other instanceof PreviewState) {
                // The URI is compared with equals and the type by identity.
                if (this.uri.equals(((PreviewState)other).uri) && this.type == ((PreviewState)other).type){
                    result = true;
                }
                return result;
            } else {
                return result;
            }
        } else {
            result = true;
        }
        return result;
    }
    public int hashCode(){
        // The hash is uri*31 + type, built from the same fields equals uses.
        return this.uri.hashCode() * 31 + this.type.hashCode();
    }

    public String toString(){
        return "Preview(uri=" + this.uri + ", type=" + this.type + ")";
    }
}
