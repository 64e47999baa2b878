/*
 * Maps the custom-assistant avatar, behaviour, colour and relationship enums to and from their
 * stored string forms. The conversions are static and touch no instance state. An instance only
 * carries the androidx.room.d it was built with and a ContentValuesBuilder created around it. Each
 * fromString method expects an exact name, and any text outside that set goes to
 * CoroutineErrors.invalidArgument.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistAvatarDb;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistBehaviourDb;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistColorDb;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistRelationshipDb;

public final class CustomAssistEnumConverter {
    public final androidx.room.d database;
    public final ContentValuesBuilder rowHandler;

    public CustomAssistEnumConverter(androidx.room.d database) {
        this.database = database;
        this.rowHandler = new ContentValuesBuilder(this, 10);
    }

    /**
     * Matching is exact and case-sensitive. A null string throws NullPointerException from the
     * switch. An unknown value is passed to CoroutineErrors.invalidArgument, and null is returned only if that
     * call returns.
     */
    public static CustomAssistAvatarDb avatarFromString(String str) {
        switch (str) {
            // Avatar names mark age bands with underscores except MALE40 and FEMALE40, which have
            // none, so "MALE_40" does not match.
            case "MALE_18_25":
                return CustomAssistAvatarDb.MALE_18_25;
            case "MALE_25_35":
                return CustomAssistAvatarDb.MALE_25_35;
            case "MALE40":
                return CustomAssistAvatarDb.MALE40;
            case "FEMALE_18_25":
                return CustomAssistAvatarDb.FEMALE_18_25;
            case "FEMALE_25_35":
                return CustomAssistAvatarDb.FEMALE_25_35;
            case "FEMALE40":
                return CustomAssistAvatarDb.FEMALE40;
            default:
                // Lower-case "male_18_25" misses every case and produces the message "Can't
                // convert value to enum, unknown value: male_18_25".
                CoroutineErrors.invalidArgument("Can't convert value to enum, unknown value: ".concat(str));
                return null;
        }
    }

    /**
     * Same rules as avatarFromString: exact match, NullPointerException on null, and unknown
     * values go to CoroutineErrors.invalidArgument.
     */
    public static CustomAssistBehaviourDb behaviourFromString(String str) {
        switch (str) {
            // Behaviour names are mixed-case, unlike the upper-case avatar names, so "JOYFUL" is
            // rejected.
            case "Joyful":
                return CustomAssistBehaviourDb.Joyful;
            case "Persuasive":
                return CustomAssistBehaviourDb.Persuasive;
            case "Passionate":
                return CustomAssistBehaviourDb.Passionate;
            case "Friendly":
                return CustomAssistBehaviourDb.Friendly;
            case "Romantic":
                return CustomAssistBehaviourDb.Romantic;
            case "Inspirational":
                return CustomAssistBehaviourDb.Inspirational;
            case "Professional":
                return CustomAssistBehaviourDb.Professional;
            case "Critical":
                return CustomAssistBehaviourDb.Critical;
            default:
                CoroutineErrors.invalidArgument("Can't convert value to enum, unknown value: ".concat(str));
                return null;
        }
    }

    /**
     * Accepts only Color1, Color2 and Color3, with the same null, case and unknown-value rules as
     * avatarFromString.
     */
    public static CustomAssistColorDb colorFromString(String str) {
        switch (str) {
            case "Color1":
                return CustomAssistColorDb.Color1;
            case "Color2":
                return CustomAssistColorDb.Color2;
            case "Color3":
                return CustomAssistColorDb.Color3;
            default:
                CoroutineErrors.invalidArgument("Can't convert value to enum, unknown value: ".concat(str));
                return null;
        }
    }

    /**
     * Switches on ordinal, so reordering the enum constants silently changes the stored strings.
     * Cases 0 to 7 must follow declaration order Friend through Stranger. Any other ordinal
     * reaches Unreachable.noMatchingBranch.
     */
    public static String relationshipToString(CustomAssistRelationshipDb relationship) {
        switch (relationship.ordinal()) {
            case 0:
                // Each returned string is exactly a name that relationshipFromString accepts, so
                // stored values can be read back.
                return "Friend";
            case 1:
                return "Girlfriend";
            case 2:
                return "Boyfriend";
            case 3:
                return "Wife";
            case 4:
                return "Husband";
            case 5:
                return "Sister";
            case 6:
                return "Brother";
            case 7:
                return "Stranger";
            default:
                // Only an ordinal of 8 or more reaches this branch, which takes a constant beyond
                // the eight listed here.
                Unreachable.noMatchingBranch();
                return null;
        }
    }

    /**
     * Case order here does not matter because matching is by string. This inverts
     * relationshipToString for all eight names as long as the ordinal order noted there holds. A
     * null input throws NullPointerException from the switch, as in the other parsers.
     */
    public static CustomAssistRelationshipDb relationshipFromString(String str) {
        switch (str) {
            case "Sister":
                return CustomAssistRelationshipDb.Sister;
            case "Husband":
                return CustomAssistRelationshipDb.Husband;
            case "Girlfriend":
                return CustomAssistRelationshipDb.Girlfriend;
            case "Boyfriend":
                return CustomAssistRelationshipDb.Boyfriend;
            case "Wife":
                return CustomAssistRelationshipDb.Wife;
            case "Brother":
                return CustomAssistRelationshipDb.Brother;
            case "Stranger":
                return CustomAssistRelationshipDb.Stranger;
            case "Friend":
                return CustomAssistRelationshipDb.Friend;
            default:
                CoroutineErrors.invalidArgument("Can't convert value to enum, unknown value: ".concat(str));
                return null;
        }
    }
}
