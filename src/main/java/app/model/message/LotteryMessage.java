package app.model.message;

/** A bet placed in the room (type 101): the lottery, its issue, the bettor and the bet. */
public class LotteryMessage extends Message {
    private LotteryIssue data;

    public LotteryIssue getData() {
        return data;
    }
}
