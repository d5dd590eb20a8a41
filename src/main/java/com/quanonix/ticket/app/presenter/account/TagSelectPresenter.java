/*
 * Backs a selection page that edits one user field from a fixed item list. loadItems stores the
 * page arguments, fills items from SelectItemProvider by selectType, and pre-selects the names
 * listed in selectArgs.selectParams. TagItemClickListener then updates the selection and
 * hasSelection. onDestroy either sends the selection through AccountService.updateUserInfo with
 * TagSubmitCallback, which finishes the activity on success, or finishes the activity directly
 * when nothing was tapped.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.lifecycle.adapter.model.ObservableListModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.intent.SelectParams;
import com.quanonix.ticket.app.presenter.provider.SelectItemProvider;
import com.quanonix.ticket.app.presenter.vModel.SelectItemModel;
import com.quanonix.ticket.biz.requestMo.ModifyUserNameRequest;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.StringUtils;

import java.util.List;

/**
 * 修改标签逻辑处理类
 */


public class TagSelectPresenter extends DefaultActivityCallbacks {


    /**
     * Created with null items in initAdapter and filled by replaceItems at the end of loadItems.
     */
    public ObservableListModel<SelectItemModel> adapter;
    public ObservableField<String> tipText = new ObservableField<>();

    //设置传过来的页面参数变量
    public SelectParams selectArgs ;


    //存储所有条目;
    public List<SelectItemModel> items = new ObservableArrayList<>();

    /**
     * Set only by type 1001 taps, and any such tap also sets hasSelection, so a submitted 1001
     * request always carries the last tapped name.
     */
    String selectedVocation ;//行业取唯一值
    private String selectedTag ;//兴趣取多值
    boolean hasSelection = false ;

    /**
     * 点击监听
     */
    private OnItemSelectedListener itemClickListener = new TagItemClickListener(this);

    /**
     * service
     */

    private AccountService service ;


    public TagSelectPresenter(Activity activity) {

        super(activity);
        service = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());

        // The adapter is built in the constructor so that loadItems can call replaceItems on it.
        initAdapter() ;
    }

    /**
     * 根据选择类型加载不同数据
     * @param params
     */
    public void loadItems(SelectParams params){

        selectArgs = params ;

        switch (selectArgs.selectType){
            case 1002:
                tipText.set(TicketBaseApplication.getResString(R.string.select_interest_tips));
                // addAll appends, so a second loadItems call adds the provider's items again.
                items.addAll(SelectItemProvider.getInterestItems());
                break;
            case 1001:
                tipText.set(TicketBaseApplication.getResString(R.string.select_industry_tips));
                items.addAll(SelectItemProvider.getIndustryItems());
                break;
            default:
                break ;
        }

        // An item is pre-selected when its name matches any element of selectParams as split by
        // StringUtils.splitToList; two listed names pre-select those two items.
        if(items.size() > 0 && !StringUtils.isEmpty(selectArgs.selectParams)){
            for(SelectItemModel itemModel : items){
                if(StringUtils.splitToList(selectArgs.selectParams).contains(itemModel.getName())){
                    itemModel.setSelected(true);
                }
            }

        }

        adapter.replaceItems(items);
    }

    @Override
    public void onDestroy() {


        // hasSelection comes only from taps, so a page opened and closed without a tap sends no
        // request even if items were pre-selected.
        if(hasSelection){
            submitSelection();
        } else {
            if(activity != null){
                activity.finish();
            }
        }

    }



    public void initAdapter(){
        adapter = new ObservableListModel<>(null, 71, 72);
        SparseArray<OnItemSelectedListener> selectListener = new SparseArray<>();
        selectListener.append(100,itemClickListener);


        adapter.setSelectedItems(selectListener);
    }



    private void submitSelection(){

        ModifyUserNameRequest request = new ModifyUserNameRequest();

        switch (selectArgs.selectType){
            case 1002:
                StringBuffer tagSb = new StringBuffer();
                // Selected names are joined in list order with "|": items A, B and C with A and C
                // selected give "A|C", and no selection gives an empty string.
                for (int i=0;i<items.size();i++){

                    if(items.get(i).isSelected()){
                        if(tagSb.length() == 0){
                            tagSb.append(items.get(i).getName());

                        } else {
                            tagSb.append("|").append(items.get(i).getName());
                        }
                    }

                }
                request.getParams().hobby = tagSb.toString();
                break;
            case 1001:
                // Type 1001 sets only vocation and type 1002 sets only hobby; any other type sends
                // the request with neither set.
                request.getParams().vocation = selectedVocation ;
                break;
            default:
                break ;
        }

        sendUpdate(request);

    }



    /**
     * 发送更新请求
     * @param request
     */
    private void sendUpdate(ModifyUserNameRequest request){

        // Keyed by hashCode, so onPause cancels a pending update.
        service.updateUserInfo(hashCode(), request, new TagSubmitCallback(this));


    }


    @Override
    public void onPause() {
        super.onPause();
        service.cancel(hashCode());
    }
}
