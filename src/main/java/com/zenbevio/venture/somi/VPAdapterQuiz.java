/*
 * Drives a paged quiz list in which each slot of the caller's question list is either a question
 * card or, when the slot holds null, a full-page ad card. getItemViewType maps null to type 1 and
 * any other entry to type 0, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it. A question card builds a nested AdapterOption list whose callbacks either reveal the
 * next arrow or show the correct answer. Answering the last slot opens quizscore and finishes the
 * hosting Activity. Moving between slots is left to the OnItemClickListener, which gets the slot
 * position on each next-arrow tap.
 */
package com.zenbevio.venture.somi;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenbevio.venture.somi.Ads.ShowAd;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Preference;

import java.util.ArrayList;

/**
 * The list is kept by reference, not copied, so the item count and view types follow whatever the
 * caller's list holds at bind time.
 */
public class VPAdapterQuiz extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as an Activity rather than a plain Context because reaching the end of the quiz calls
     * finish() on it.
     */
    private final Activity context;
    /**
     * Receives next-arrow taps with the bound slot position, and taps on the full-page ad banner.
     */
    OnItemClickListener onItemClickListener;
    private final ArrayList<ModelQuestion> questionArrayList;
    /**
     * Read only by ad cards, for the splash image list and the icon URL.
     */
    Preference appPreference;

    public VPAdapterQuiz(Activity context, ArrayList<ModelQuestion> questionArrayList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.questionArrayList = questionArrayList;
        appPreference = new Preference(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns 0 or 1, so these two cases cover every slot it
        // produces.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.item_quiz, parent, false);
                return new QuestionViewHolder(view);

            case 1:
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_full_ad, parent, false);
                return new AdViewHolder(view1);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
                // Fills the card's own ad strip before the question text; see onNativeAdShow.
                onNativeAdShow(context, viewHolder);


                // A question numbered 3 is shown as "3.".
                viewHolder.txt_question_no.setText(questionArrayList.get(position).getQuestionNo() + ".");
                viewHolder.txt_question.setText(questionArrayList.get(position).getQuestion());

                // Reset on every bind because holders are recycled; a holder that showed the arrow
                // or the answer panel for an earlier question would otherwise keep them visible.
                viewHolder.img_next.setVisibility(View.GONE);
                viewHolder.ll_currect_ans.setVisibility(View.GONE);

                viewHolder.rv_option.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // A fresh AdapterOption is built on each bind from this question's options and its
                // answer number, which is 1-based (see the -1 in onWrongAns).
                viewHolder.rv_option.setAdapter(new AdapterOption(context, questionArrayList.get(position).getOption(), questionArrayList.get(position).getAns(), new AdapterOption.OnItemClickListener() {
                    @Override
                    public void isAnswer() {
                        // position is the bind-time slot captured by this callback. With 5 slots,
                        // slot 4 is last, so a right answer there opens quizscore and closes this
                        // screen instead of showing the arrow.
                        if (position == questionArrayList.size() - 1) {
                            viewHolder.img_next.setVisibility(View.GONE);
                            context.startActivity(new Intent(context, quizscore.class));
                            context.finish();
                        } else {
                            viewHolder.img_next.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onWrongAns() {
                        viewHolder.ll_currect_ans.setVisibility(View.VISIBLE);
                        // getAns is 1-based: an answer of 2 shows option index 1, the second
                        // option.
                        viewHolder.txt_currect_ans.setText(questionArrayList.get(position).getOption().get(questionArrayList.get(position).getAns() - 1));
                    }
                }));

                // The adapter does not move pages itself; the caller decides what the slot
                // position means.
                viewHolder.img_next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onClickNext(position);
                    }
                });
                break;

            case 1:
                AdViewHolder adHolder = (AdViewHolder) holder;

                // Ad cards take their image list from the "img_url_splash" key, while question
                // cards use "img_banner_ad".
                String banner = Glob.getBanner(appPreference.getJsonArray("img_url_splash"));
                String banner_icon = appPreference.getString("img_banner_ad_icon");


                // On an ad card the caller is told about the tap first; if the ad fills the last
                // slot, the same tap also ends the quiz and opens the score screen.
                adHolder.img_next_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onClickNext(position);
                        if (position == questionArrayList.size() - 1) {
                            context.startActivity(new Intent(context, quizscore.class));
                            context.finish();
                        }
                    }
                });

                // The icon is loaded only when a banner URL is present; with no banner, both image
                // views keep their layout defaults.
                if (banner != null && !banner.matches("")) {
                    Glide.with(context).load(banner).into(adHolder.ad_banner);
                    if (banner_icon != null && !banner_icon.matches("")) {
                        Glide.with(context).load(banner_icon).into(adHolder.ad_icon);
                    }
                }

                // Here the tap goes to the caller's onClickBanner, whereas question cards open a
                // custom tab directly.
                adHolder.ad_banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onClickBanner();
                    }
                });

                // Unlike the question card's strip, this native ad is requested on every bind with
                // no connectivity check.
                ShowAd showAd = new ShowAd(context);
                showAd.nativeLargeAd(adHolder.item_rl_ad);
                break;
        }
    }

    /**
     * Views of item_full_ad; img_next_ is looked up by the same R.id.img_next used in the question
     * layout.
     */
    class AdViewHolder extends RecyclerView.ViewHolder {
        ImageView img_next_, ad_icon, ad_banner;
        RelativeLayout item_rl_ad;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            img_next_ = itemView.findViewById(R.id.img_next);
            item_rl_ad = itemView.findViewById(R.id.item_rl_ad);
            ad_icon = itemView.findViewById(R.id.ad_icon);
            ad_banner = itemView.findViewById(R.id.ad_banner);
        }
    }

    public interface OnItemClickListener {
        void onClickNext(int position);

        void onClickBanner();
    }

    @Override
    public int getItemCount() {
        // Null ad slots count as items, so the total includes question and ad cards alike.
        return questionArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks an ad slot; calling this with a position outside the list throws from
        // ArrayList.get.
        if (questionArrayList.get(position) == null)
            return 1;
        return 0;
    }


    /**
     * Views of item_quiz, including its bottom ad strip.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView txt_question_no, txt_question, txt_currect_ans;
        RelativeLayout rl_ad_bottom;
        ImageView ad_banner, ad_icon, img_next;
        RecyclerView rv_option;
        LinearLayout ll_currect_ans;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_ad_bottom = itemView.findViewById(R.id.rl_ad_bottom);
            ad_banner = itemView.findViewById(R.id.ad_banner);
            ad_icon = itemView.findViewById(R.id.ad_icon);
            txt_question_no = itemView.findViewById(R.id.txt_question_no);
            txt_question = itemView.findViewById(R.id.txt_question);
            rv_option = itemView.findViewById(R.id.rv_option);
            ll_currect_ans = itemView.findViewById(R.id.ll_currect_ans);
            txt_currect_ans = itemView.findViewById(R.id.txt_currect_ans);
            img_next = itemView.findViewById(R.id.img_next);

        }
    }

    /**
     * Loads the question card's ad strip: a banner image from the "img_banner_ad" list, plus an
     * icon only when that banner exists, and a tap on the banner opens a custom tab. A banner ad
     * is placed into rl_ad_bottom only while online; offline, that container is hidden.
     */
    public void onNativeAdShow(Activity context, QuestionViewHolder holders) {
        // A new Preference is made here on each call rather than reusing the adapter's field.
        Preference appPreference = new Preference(context);
        String banner = Glob.getBanner(appPreference.getJsonArray("img_banner_ad"));
        String banner_icon = appPreference.getString("img_banner_ad_icon");

        if (banner != null && !banner.matches("")) {
            Glide.with(context).load(banner).into(holders.ad_banner);
            if (banner_icon != null && !banner_icon.matches(""))
                Glide.with(context).load(banner_icon).into(holders.ad_icon);
        }

        holders.ad_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.openCustomTab(context);
            }
        });

        if (Glob.isOnline(context)) {
            ShowAd showAd = new ShowAd(context);
            showAd.bannerAds(holders.rl_ad_bottom);
        } else {
            holders.rl_ad_bottom.setVisibility(View.GONE);
        }
    }
}
