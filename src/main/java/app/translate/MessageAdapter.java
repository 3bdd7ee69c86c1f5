/*
 * Supplies a list of ChatMessage items to a RecyclerView. Each message's isMine flag picks the
 * view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder copies the
 * message text into the holder's textMine view. The adapter keeps the caller's list object itself,
 * not a copy, so addMessage and the caller change the same list.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.pp1;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class MessageAdapter extends RecyclerView.Adapter<MineViewHolder> {
    public final Context context;
    public final List messages;

    public MessageAdapter(Context context2, ArrayList<ChatMessage> arrayList) {
        pp1.f(context2, "mContext");
        this.context = context2;
        this.messages = arrayList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items. The other methods index into the list without this
        // check.
        List list = this.messages;
        if (list == null) {
            return 0;
        }
        pp1.b(list);
        return list.size();
    }

    // View type 0 is the user's own message, 1 any other message
    @Override
    public int getItemViewType(int i) {
        List list = this.messages;
        pp1.b(list);
        return !((ChatMessage) list.get(i)).isMine ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(MineViewHolder holder, int i) {
        MineViewHolder mineViewHolder = (MineViewHolder) holder;
        List list = this.messages;
        pp1.b(list);
        ChatMessage chatMessage = (ChatMessage) list.get(i);
        TextView textView = mineViewHolder.textMine;
        textView.setVisibility(0);
        textView.setText(chatMessage.text);
    }

    @Override
    public MineViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        pp1.f(recyclerView, "parent");
        // Both layouts are wrapped in the same MineViewHolder type, and onBindViewHolder writes
        // into its textMine view for either one.
        if (i == 0) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_mine_message, recyclerView, false);
            pp1.d(inflate, "inflate(...)");
            return new MineViewHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.item_other_message, recyclerView, false);
        pp1.d(inflate2, "inflate(...)");
        return new MineViewHolder(inflate2);
    }

    public final void addMessage(ChatMessage chatMessage) {
        List list = this.messages;
        pp1.b(list);
        list.add(chatMessage);
        // The new item is always the last one, so when the list now holds 4 messages, position 3
        // is reported as inserted.
        notifyItemInserted(list.size() - 1);
    }
}
