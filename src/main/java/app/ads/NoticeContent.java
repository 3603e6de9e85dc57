package app.ads;

import com.as9.uqg.gdxs.R;

public class NoticeContent {
    /**
     * The home message icons; the message_titles and message_texts arrays follow this order.
     */
    public static final int[] messageIconIds = {
            R.mipmap.ic_message_1, R.mipmap.ic_message_2, R.mipmap.ic_message_3,
            R.mipmap.ic_message_4, R.mipmap.ic_message_5, R.mipmap.ic_message_6,
            R.mipmap.ic_message_7, R.mipmap.ic_message_8, R.mipmap.ic_message_9
    };
}
