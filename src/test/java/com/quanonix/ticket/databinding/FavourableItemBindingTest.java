/*
 * Checks that a privilege row's generated binding follows changes to the PrivilegeVo it is given.
 * The row is inflated without a parent, the view model is set by its BR id, and the texts of the
 * view tree are compared before and after privilegeTag1 changes.
 */
package com.quanonix.ticket.databinding;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.PrivilegeMo;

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
        // The first tag shown comes from the PrivilegeMo passed in here.
        PrivilegeVo privilege = new PrivilegeVo(mo, false);
        FavourableItemBinding binding = FavourableItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // 122 is the generated BR id of the row's variable; setVariable ignores ids it does not
        // know, so a wrong number would leave the row unbound.
        binding.setVariable(122, privilege);
        // The binding applies values on a later pass, so idle() runs before the first read.
        idle();
        assertTrue(texts(binding.getRoot()).contains("会员价"));

        // The new value is set on the observable field itself, not by binding the view model
        // again.
        privilege.privilegeTag1.set("限时特惠");
        idle();

        assertTrue(texts(binding.getRoot()).contains("限时特惠"));
        // The old tag must be gone, so the new value replaces the text rather than adding beside
        // it.
        assertFalse(texts(binding.getRoot()).contains("会员价"));
    }
}
