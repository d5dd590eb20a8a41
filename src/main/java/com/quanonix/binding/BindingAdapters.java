/*
 * Custom data-binding adapters let layout attributes start an activity from a NavigationRequest,
 * finish the host activity with an ActivityResult, and set a view's selected state, an
 * AdapterView's selection and a background resource. The navigation and finish adapters act
 * through the view's Context, so they need that Context to be an Activity where a result is
 * involved. The class-level BindingMethods entry maps the android:text attribute to
 * TextView.setText.
 */
package com.quanonix.binding;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.quanonix.binding.model.ActivityResult;
import com.quanonix.binding.model.NavigationRequest;

/**
 * <pre>
 *     desc   : DataBinding 自定义设置控件的属性绑定
 * </pre>
 */
@BindingMethods(
        value = @BindingMethod(type = TextView.class, attribute = "android:text", method = "setText")
)
public class BindingAdapters
{
    /**
     * Runs whenever the bound NavigationRequest changes. An explicit target class wins over an
     * action: the action and Uri are read only when getTargetClass() is null, and extras and flags
     * are applied only on the class path.
     */
    @BindingAdapter(value = "gotoNextActivityVo")
    public static void gotoNextActivity( View view, NavigationRequest request )
    {
        if (view.getContext() == null || request == null)
            return;
        Intent intent = new Intent();
        if( request.getTargetClass() != null )
        {
            intent.setClass( view.getContext(), request.getTargetClass() );
            if( request.getExtras() != null )
            {
                // Extras go in as a single Bundle under the request's key, or under BUNDLE_KEY
                // when that key is null, so the receiving activity must read the Bundle with the
                // same key.
                intent.putExtra( request.getExtraKey() != null ?
                                         request.getExtraKey() : NavigationRequest.BUNDLE_KEY,
                                 request.getExtras() );
            }
            int[] flags = request.getFlags();
            if( flags != null && flags.length != 0 )
            {
                // Flags are added one by one and combined with OR; a null or empty array adds
                // none.
                for( int i = 0; i < flags.length; i++ )
                {
                    intent.addFlags( flags[i] );
                }
            }
        }
        else if( request.getAction() != null && !"".equals( request.getAction() ) )
        {
            intent.setAction( request.getAction() );
            if( request.getUri() != null )
                intent.setData( request.getUri() );
        }
        // Both conditions must hold: a request with forResult true but the default requestCode of
        // -1 is started with plain startActivity.
        if( request.getRequestCode() != -1 && request.isForResult() )
        {
            if( Activity.class.isInstance( view.getContext() ) )
            {
                ( ( Activity ) ( view.getContext() ) ).startActivityForResult( intent,
                                                                               request.getRequestCode() );
            }
            else
            {
                // startActivityForResult exists only on Activity, so a view whose Context is not
                // an Activity, such as an application context, makes this adapter throw.
                throw new IllegalArgumentException(
                        "can't use a context not a Activity to startActivityForResult" );
            }
        }
        else
        {
            view.getContext().startActivity( intent );
        }
    }

    /**
     * Sets the result on the host activity and finishes it; when the view's Context is not an
     * Activity or the result is null, nothing happens.
     */
    @BindingAdapter(value = "backToFrontActivity")
    public static void backToFrontActivity( View view, ActivityResult result )
    {
        if( view.getContext() != null && Activity.class.isInstance( view.getContext() ) &&
                result != null )
        {
            // A null data Intent selects the one-argument setResult, so only the result code goes
            // back to the caller.
            if( result.getData() != null )
            {
                ( ( Activity ) view.getContext() ).setResult( result.getResultCode(),
                                                              result.getData() );
                ( ( Activity ) view.getContext() ).finish();
            }
            else
            {
                ( ( Activity ) view.getContext() ).setResult( result.getResultCode() );
                ( ( Activity ) view.getContext() ).finish();
            }
        }
    }

    @BindingAdapter(value = "selected")
    public static void setSelected( View view, Boolean selected)
    {
        // Boolean.TRUE.equals treats a null binding value as false instead of failing on unboxing.
        view.setSelected(Boolean.TRUE.equals(selected));
    }

    @BindingAdapter(value = "selection")
    public static void setSelection( AdapterView view, int position)
    {
        // Skips the call when no adapter is attached or it has no items, so a position bound
        // before data arrives is dropped, not applied later.
        if (view.getAdapter() != null && view.getCount() > 0)
            view.setSelection(position);
    }

    @BindingAdapter(value = "background")
    public static void setBackground( View view, int resId)
    {
        // A resource id of 0 leaves the current background untouched instead of clearing it.
        if (resId != 0)
            view.setBackgroundResource(resId);
    }

}
