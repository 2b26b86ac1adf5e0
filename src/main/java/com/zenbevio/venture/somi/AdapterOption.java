/*
 * Shows a question's answer options as a numbered list and grades the first tap. Each row displays
 * its option text with a 1-based number. On that tap the adapter calls the listener's isAnswer,
 * turns the row's text white, and compares the row's 1-based position with answer. A match adds
 * one to the counter stored under "currect" and paints the row colorTrue. Otherwise it calls
 * onWrongAns and paints the row colorFalse.
 */
package com.zenbevio.venture.somi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbevio.venture.somi.Utils.SharedPrefs;

import java.util.ArrayList;

public class AdapterOption extends RecyclerView.Adapter<AdapterOption.ViewHolder> {

    ArrayList<String> arrayList;
    Context context;
    /**
     * Holds a 1-based option number, since it is compared with position+1; an answer of 3 matches
     * the third row, at position 2.
     */
    int answer;
    OnItemClickListener onItemClickListener;
    /**
     * One flag shared by all rows, so after the first tap on any row, later taps on every row do
     * nothing.
     */
    boolean isSelect=false;
    SharedPrefs preference;

    public interface OnItemClickListener {
        void isAnswer();
        void onWrongAns();
    }

    public AdapterOption(Context context, ArrayList<String> arrayList, int answer, OnItemClickListener onItemClickListener) {
        this.arrayList = arrayList;
        this.context = context;
        this.answer=answer;
        this.onItemClickListener=onItemClickListener;
        preference = new SharedPrefs(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.txt_option.setText(arrayList.get(position));
        holder.txt_no.setText((position+1)+".");



        holder.ll_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSelect){
                    isSelect=true;
                    // Runs for right and wrong picks alike, before grading; a wrong pick then also
                    // triggers onWrongAns.
                    onItemClickListener.isAnswer();
                    holder.txt_option.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white, context.getTheme()));
                    holder.txt_no.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white, context.getTheme()));

                    if (position+1==answer){
                        // Reads the stored count, defaulting to 0, and writes it back plus one, so
                        // a first correct pick stores 1.
                        preference.putLong("currect",preference.getLong("currect",0)+1);
                        holder.ll_option.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorTrue, context.getTheme()));
                    }else {
                        onItemClickListener.onWrongAns();
                        holder.ll_option.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorFalse, context.getTheme()));
                    }
                }
            }
        });



    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_option,txt_no;
        LinearLayout ll_option;

        public ViewHolder(View view) {
            super(view);
            ll_option=view.findViewById(R.id.ll_option);
            txt_option=view.findViewById(R.id.txt_option);
            txt_no=view.findViewById(R.id.txt_no);
        }
    }
}
