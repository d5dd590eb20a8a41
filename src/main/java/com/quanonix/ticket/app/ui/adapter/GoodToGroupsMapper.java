/*
 * flatMap step of GoodGroupAdapter.buildGroups that expands one selected good into the group or
 * groups the summary list shows.
 */
package com.quanonix.ticket.app.ui.adapter;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class GoodToGroupsMapper implements Func1 {
    final GoodGroupAdapter adapter;

    GoodToGroupsMapper(GoodGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object call(Object object) {
        return toGroups((GoodVo) object);
    }

    // One group per selection; without selections a single group with the total count.
    public Observable<GoodGroupAdapter.GoodGroup> toGroups(GoodVo goodVo) {
        List<String[]> selections = goodVo.getSelections();
        if (selections != null && selections.size() > 0) {
            ArrayList groups = new ArrayList(selections.size());
            selections.size();
            for (int i = 0; i < selections.size(); i++) {
                GoodGroupAdapter.GoodGroup group = new GoodGroupAdapter.GoodGroup();
                group.type = goodVo.getType();
                group.goodsId = goodVo.getGoodsId();
                // When selections exist, each group stands for one unit of the good, so the price
                // label always ends in "X 1".
                group.priceLabel = goodVo.getPriceLabel() + " X 1";
                group.name = goodVo.getName();
                group.index = i;
                String[] privilegeIds = selections.get(i);
                group.children = new ArrayList(privilegeIds.length);
                groups.add(group);
                for (int j = 0; j < privilegeIds.length; j++) {
                    // One child is built per privilege id, with its index j and id passed to
                    // getSubName. The count shows the privilege minimum when it is above 1, for
                    // example a minimum of 3 gives "X 3", and otherwise "X 1".
                    group.children.add(new String[]{goodVo.getSubName(j, privilegeIds[j]), goodVo.getPrivilegeMinCount() > 1 ? "X " + goodVo.getPrivilegeMinCount() : "X 1"});
                }
            }
            return Observable.from(groups);
        }
        GoodGroupAdapter.GoodGroup group = new GoodGroupAdapter.GoodGroup();
        group.type = goodVo.getType();
        group.goodsId = goodVo.getGoodsId();
        group.name = goodVo.getName();
        // Without selections, a single group is emitted whose price label carries the overall
        // selection count; it has no children and its index stays -1.
        group.priceLabel = goodVo.getPriceLabel() + " X " + goodVo.getSelectionCountLabel();
        return Observable.just(group);
    }
}
