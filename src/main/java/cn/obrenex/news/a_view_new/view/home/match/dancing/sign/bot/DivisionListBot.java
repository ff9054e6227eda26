/*
 * Shows a dialog anchored to the bottom that lists one race's divisions, fetched from the server
 * by race uid, and hands the tapped division to a listener before closing. onViewCreated sets
 * things up in a fixed order: it finds the ListView, creates the service, the backing list and the
 * adapter, sends the request, and then attaches the click handler. The response is appended to the
 * same list the adapter reads, so a single notifyDataSetChanged refreshes the rows. An empty
 * result or a failed request shows a toast and closes the dialog.
 */
package cn.obrenex.news.a_view_new.view.home.match.dancing.sign.bot;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.SquareMatchSignDivisionModel;
import cn.obrenex.news.api.ApiClient;
import cn.obrenex.news.api.NewsApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 报名选择赛区Fragment
* */
public class DivisionListBot extends DialogFragment {
    private View contentView;
    private Window window;
    private ListView divisionList;

    /**
     * Created in initData and shared with the adapter; item clicks index into it with the ListView
     * position, which lines up because the adapter reads this same list.
     */
    private List<SquareMatchSignDivisionModel> divisions;
    private DivisionListAdapter adapter;
    private String raceUid = "";
    protected NewsApiService raceService;
    private OnDivisionSelectedListener listener;



    public interface OnDivisionSelectedListener{
        void onDivisionSelected(SquareMatchSignDivisionModel squareMatchSignDivisionModel);
    }

    public DivisionListBot(String raceUid, OnDivisionSelectedListener listener){
        this.raceUid = raceUid;
        this.listener = listener;
    }

     /**
      * The race uid is the only request field. Retrofit delivers the callback on the main thread,
      * so the list and the adapter can be changed there directly.
      */
     private void loadDivisions(){
         Map<String,Object> map = new HashMap<>();
         map.put("raceUid",raceUid);

         raceService.getDivision(map).enqueue(new Callback<BaseModel<List<SquareMatchSignDivisionModel>>>() {
             @Override
             public void onFailure(Call<BaseModel<List<SquareMatchSignDivisionModel>>> call, Throwable t) {
                 // A sheet closed before the answer has no context for the toast.
                 if (!isAdded()) {
                     return;
                 }
                 Toast.makeText(getContext(), "暂无赛区数据！", Toast.LENGTH_SHORT).show();
                 dismiss();

             }

             @Override
             public void onResponse(Call<BaseModel<List<SquareMatchSignDivisionModel>>> call, Response<BaseModel<List<SquareMatchSignDivisionModel>>> response) {
                 // A sheet closed before the answer has no context for the toast.
                 if (!isAdded()) {
                     return;
                 }
                 // A null body, a code other than 200, or null data falls through with no message,
                 // so the list stays empty and the dialog stays open.
                 if (response.body() != null && response.body().getCodeNumber() == 200 && response.body().getData() != null) {

                     if (response.body().getData().size() > 0){
                         divisions.addAll(response.body().getData());
                         adapter.notifyDataSetChanged();
                     }else{
                         Toast.makeText(getContext(), "暂无赛区数据！", Toast.LENGTH_SHORT).show();
                         dismiss();
                     }

                 }
             }
         });


     }

     /**
      * Relies on divisionList from initViews, and has to create divisions and the adapter before
      * loadDivisions, because the callback writes to both.
      */
     private void initData(){
         raceService = ApiClient.getInstance().getApiService();
         divisions = new ArrayList<>();
         adapter = new DivisionListAdapter(getContext(),divisions);
         divisionList.setAdapter(adapter);

         loadDivisions();
     }

    private void setItemClickListener() {
        divisionList.setOnItemClickListener((parent, view, position, id) -> {
            // The listener runs before dismiss, so it receives the model while the dialog is still
            // attached.
            listener.onDivisionSelected(divisions.get(position));
            dismiss();
        });
    }
    private void initViews() {
        divisionList = (ListView) contentView.findViewById(R.id.divisionList);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         // Removes the title bar; a window feature has to be requested before the content is
         // attached.
         getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
         contentView = inflater.inflate(R.layout.bot_division_list_frag,container,false);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();

        window = getDialog().getWindow();

        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // The width spans the whole screen, but the height is a fixed 1200 pixels, not dp, so the
        // share of the screen it covers depends on the display.
        layoutParams.height = 1200;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        setItemClickListener();
    }
}
