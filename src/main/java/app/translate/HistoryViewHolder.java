/*
 * Binds one history row's text views and handles taps on the row and on its delete icon. A tap
 * gets the listener from the owning adapter and the row's adapter position, and stops if either is
 * missing. Delete hides both banner containers, loads a native ad into a custom confirmation view,
 * and gives the position to HistoryItemDeleteListener for the yes button. Any other tap copies the
 * entry at that position from AppState.historyItems into AppState's selected fields and opens
 * TextHistoryActivity.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.R;
import all.language.translator.hub.koreantoturkmentranslator.TextHistoryActivity;
import all.language.translator.hub.koreantoturkmentranslator.TextHistoryListActivity;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.pp1;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.si;
import com.google.android.gms.internal.ads.tl;

import adclient.EmptyAdLoader;
import adclient.FallbackAdLoader;

import java.util.ArrayList;

public final class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Read on every click for its itemClickListener, so a listener set on the adapter after this
     * holder was built still receives taps.
     */
    public final HistoryListAdapter adapter;
    public final TextView sourceText;
    public final TextView targetText;
    public final TextView createdAtText;
    public final TextView languageText;


    public HistoryViewHolder(HistoryListAdapter historyListAdapter, View view) {
        super(view);
        this.adapter = historyListAdapter;

        View findViewById = view.findViewById(R.id.source_text);
        pp1.d(findViewById, "findViewById(...)");
        sourceText = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.target_text);
        pp1.d(findViewById2, "findViewById(...)");
        targetText = (TextView) findViewById2;

        View findViewById3 = view.findViewById(R.id.delete);
        pp1.d(findViewById3, "findViewById(...)");

        // Kept only as a local: once its click listener is set, nothing else in the holder needs
        // the delete icon.
        ImageView deleteimageView = (ImageView) findViewById3;

        View findViewById4 = view.findViewById(R.id.created_at);
        pp1.d(findViewById4, "findViewById(...)");
        createdAtText = (TextView) findViewById4;

        View findViewById5 = view.findViewById(R.id.lang);
        pp1.d(findViewById5, "findViewById(...)");
        languageText = (TextView) findViewById5;

        // The row and its delete icon share this listener; onClick tells them apart by comparing
        // the clicked view's id with R.id.delete.
        view.setOnClickListener(this);
        deleteimageView.setOnClickListener(this);

    }

    @Override
    public final void onClick(View view) {

        pp1.f(view, "view");

        HistoryItemClickListener itemClickListener = adapter.itemClickListener;
        // With no listener set on the adapter, taps on the row and on the delete icon do nothing.
        if (itemClickListener != null) {
            RecyclerView recyclerView = (RecyclerView) itemView.getParent();
            int ordinal;
            // A row with no parent gets -1, the same value as RecyclerView.NO_POSITION, so the
            // check below drops it too.
            if (recyclerView == null) {
                ordinal = -1;
            } else {
                ordinal = getAdapterPosition();
            }
            // A row with no position, such as one being removed, has no item to act on.
            if (ordinal == RecyclerView.NO_POSITION) {
                return;
            }

            // The listener must be a TextHistoryListActivity, whose ad containers and resources
            // are used below; any other implementation makes this cast throw ClassCastException.
            final TextHistoryListActivity activity = (TextHistoryListActivity) itemClickListener;
            if (view.getId() == R.id.delete) {
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialog);
                String title = activity.getResources().getString(R.string.delete_dialog_title);
                dialogBuilder.setTitle(title);
                // dialog icon drawable resource id
                dialogBuilder.setIcon(2131165310);
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                pp1.d(layoutInflater, "getLayoutInflater(...)");
                // Inflated with no parent because the dialog takes it as its view; the same view
                // object is also passed to NativeAdLoader below.
                View inflate = layoutInflater.inflate(R.layout.layout_custom_dialog,  null);
                dialogBuilder.setView(inflate);
                dialogBuilder.setCancelable(false);
                View topContainer = activity.adTopViewContainer;
                // A container field still null here never reaches setVisibility: pp1.t is called
                // with its name and throw null ends the click.
                if (topContainer == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                // Both banner containers are set to GONE before the dialog opens; nothing in this
                // method makes them visible again.
                topContainer.setVisibility(View.GONE);
                View bottomContainer = activity.adViewContainer;
                if (bottomContainer == null) {
                    pp1.t("adviewcontainer");
                    throw null;
                }
                bottomContainer.setVisibility(View.GONE);

                String string2 = activity.getResources().getString(R.string.admob_native);


                final adclient.AdLoaderBuilderCall builderCall = new adclient.AdLoaderBuilderCall(adclient.ClientSingleton.instance.clientApi, activity, string2, new tl());
                Context context = activity;
                // The native ad loader client is built for the admob_native unit id through
                // ClientSingleton's client API, with the activity as context.
                adclient.AdLoaderBuilderClient builderClient = (adclient.AdLoaderBuilderClient) builderCall.execute(context, false);

                final NativeAdLoader nativeAdHandler = new NativeAdLoader(inflate, activity, 1);
                try {
                    builderClient.addNativeAdListener(new si(1, nativeAdHandler));
                } catch (RemoteException e3) {
                    // A failed listener registration is only logged; the loader is still built and
                    // the request still sent.
                    ps.h("Failed to add google native ad listener", e3);
                }
                ads.AdLoader adLoader;
                try {
                    adLoader = new ads.AdLoader(context, builderClient.buildAdLoader());
                } catch (RemoteException e2) {
                    ps.e("Failed to build AdLoader.", e2);
                    // If building fails, an AdLoader over a FallbackAdLoader wrapping an
                    // EmptyAdLoader takes its place, so loadAd below always has a loader to call.
                    EmptyAdLoader emptyAdLoader = new EmptyAdLoader();
                    adLoader = new ads.AdLoader(context, new FallbackAdLoader(emptyAdLoader));
                }
                adLoader.loadAd(new ads.AdRequest(new ui.AdRequestBuilder(14)));
                final String string3 = activity.getResources().getString(R.string.delete_yes);
                // The position is captured as an int when the dialog opens and is not looked up
                // again when yes is pressed.
                final HistoryItemDeleteListener historyItemDeleteListener = new HistoryItemDeleteListener(activity, ordinal);
                dialogBuilder.setPositiveButton(string3, historyItemDeleteListener);
                final String string4 = activity.getResources().getString(R.string.delete_no);
                final HistoryDialogClickListener historyDialogClickListener = new HistoryDialogClickListener(activity, 2);
                // Because setCancelable(false) was applied, back presses and outside taps do not
                // close the dialog, so it is closed through these buttons.
                dialogBuilder.setNegativeButton(string4, historyDialogClickListener);
                dialogBuilder.create().show();

            } else {

                // The adapter position indexes AppState.historyItems directly, so that list must
                // hold the same entries in the same order as the adapter's items, or a different
                // entry is opened.
                final ArrayList v = AppState.historyItems;
                pp1.b(v);
                String str2 = ((HistoryItem) v.get(ordinal)).sourceText;
                pp1.b(str2);
                AppState.selectedSourceText = str2;
                final ArrayList v2 = AppState.historyItems;
                pp1.b(v2);
                String str3 = ((HistoryItem) v2.get(ordinal)).targetText;
                pp1.b(str3);
                AppState.selectedTargetText = str3;
                final ArrayList v3 = AppState.historyItems;
                pp1.b(v3);
                String str4 = ((HistoryItem) v3.get(ordinal)).sourceLanguage;
                pp1.b(str4);
                AppState.selectedSourceLanguage = str4;
                final ArrayList v4 = AppState.historyItems;
                pp1.b(v4);
                String str5 = ((HistoryItem) v4.get(ordinal)).targetLanguage;
                pp1.b(str5);
                AppState.selectedTargetLanguage = str5;
                final ArrayList v5 = AppState.historyItems;
                pp1.b(v5);
                String str6 = ((HistoryItem) v5.get(ordinal)).sourceLanguageCode;
                pp1.b(str6);
                AppState.selectedSourceLanguageCode = str6;
                final ArrayList v6 = AppState.historyItems;
                pp1.b(v6);
                String str7 = ((HistoryItem) v6.get(ordinal)).targetLanguageCode;
                pp1.b(str7);
                AppState.selectedTargetLanguageCode = str7;
                // Only the six AppState fields set above carry the selected entry; this intent has
                // no extras.
                Intent intent = new Intent(activity, TextHistoryActivity.class);
                intent.setFlags(67108864);
                activity.startActivity(intent);
                // The interstitial call comes after startActivity, so the detail screen has
                // already been requested when it runs.
                activity.showInterstitialAdOnBack();
            }
        }
    }
}
