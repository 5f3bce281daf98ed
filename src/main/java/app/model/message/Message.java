package app.model.message;

/**
 * A message of a live room's IM group (a custom message, as JSON): its type, text and sender. Types: 1 chat,
 * 14 chat history, 101 a bet, 102 a gift, 103 a win, 104 a draw, 105 a turntable win, 107 an entry.
 */
public class Message {
    private int type;
    private String text;
    private Sender sender;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Sender getSender() {
        return sender;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    /** Who sent the message: user id, nick name and level. */
    public static class Sender {
        private String user_id;
        private String nick_name;
        private int user_level;

        public Sender(String user_id, String nick_name, int user_level) {
            this.user_id = user_id;
            this.nick_name = nick_name;
            this.user_level = user_level;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getUser_level() {
            return user_level;
        }
    }
}
