package com.quanonix.ticket.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.PrivilegeMo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A privilege row (FavourableItemBinding) observes the ObservableFields of its PrivilegeVo: a value
 * set on a field after binding reaches the row's TextView on the next main-looper pass.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavourableItemBindingTest {

    @Test
    public void showsNewTagWhenObservedFieldIsSet() {
        PrivilegeMo mo = new PrivilegeMo();
        mo.privilegeTag1 = "会员价";
        PrivilegeVo privilege = new PrivilegeVo(mo, false);
        FavourableItemBinding binding = FavourableItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        binding.setVariable(122, privilege);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(binding.getRoot()).contains("会员价"));

        privilege.privilegeTag1.set("限时特惠");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(texts(binding.getRoot()).contains("限时特惠"));
        assertFalse(texts(binding.getRoot()).contains("会员价"));
    }

    /** The texts of all TextViews of the row. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
