package com.quanonix.ticket.common.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * <pre>
 *     desc   : 常用检查和界面小工具: 空值, 手机号, 用户名, 密码的检查, 提示 (toast), 尺寸换算, 列表高度 ...
 * </pre>
 */
public class EmptyChecker
{
    /** 手机号: 1 开头的 11 位数字 */
    private static final Pattern PHONE     = Pattern.compile( "^1\\d{10}$" );
    /** 用户名: 汉字, 字母, 数字和下划线 */
    private static final Pattern USER_NAME = Pattern.compile( "^[\\u4e00-\\u9fa5A-Za-z0-9_]+$" );
    /** 密码: 只有字母和数字 */
    private static final Pattern PASSWORD  = Pattern.compile( "^[A-Za-z0-9]+$" );

    private static EmptyChecker instance;

    public static synchronized EmptyChecker getInstance()
    {
        if( instance == null )
            instance = new EmptyChecker();
        return instance;
    }

    /**
     * True for null, an empty or blank text, an empty collection, map or array.
     */
    public boolean isEmpty( Object value )
    {
        if( value == null )
            return true;
        if( value instanceof CharSequence )
            return value.toString().trim().length() == 0;
        if( value instanceof Collection )
            return ( ( Collection<?> ) value ).isEmpty();
        if( value instanceof Map )
            return ( ( Map<?, ?> ) value ).isEmpty();
        if( value.getClass().isArray() )
            return java.lang.reflect.Array.getLength( value ) == 0;
        return false;
    }

    public boolean isPhoneNumber( String phone )
    {
        return phone != null && PHONE.matcher( phone ).matches();
    }

    public boolean isUserNameValid( String userName )
    {
        return userName != null && USER_NAME.matcher( userName ).matches();
    }

    public boolean isPasswordValid( String password )
    {
        return password != null && PASSWORD.matcher( password ).matches();
    }

    /**
     * The digits of a country zone such as "+86", i.e. "86".
     */
    public String getCountryCode( String countryZone )
    {
        return countryZone == null ? "" : countryZone.replaceAll( "[^0-9]", "" );
    }

    public void showToast( String message )
    {
        showToast( TicketBaseApplication.getContext(), message );
    }

    /**
     * Shows a short toast; from a background thread it is posted to the main thread.
     */
    public void showToast( final Context context, final String message )
    {
        if( context == null || isEmpty( message ) )
            return;
        if( Looper.myLooper() == Looper.getMainLooper() )
        {
            Toast.makeText( context, message, Toast.LENGTH_SHORT ).show();
        }
        else
        {
            new Handler( Looper.getMainLooper() ).post( new Runnable()
            {
                @Override
                public void run()
                {
                    Toast.makeText( context, message, Toast.LENGTH_SHORT ).show();
                }
            } );
        }
    }

    /**
     * Puts the message into the field and tells its observers, also when the same text is shown again.
     */
    public void postMessage( ObservableField<String> field, String message )
    {
        if( message != null && message.equals( field.get() ) )
            field.notifyChange();
        else
            field.set( message );
    }

    public boolean isAppInstalled( Context context, String packageName )
    {
        try
        {
            context.getPackageManager().getPackageInfo( packageName, 0 );
            return true;
        }
        catch( PackageManager.NameNotFoundException e )
        {
            return false;
        }
    }

    public int dpToPx( int dp, Context context )
    {
        return Math.round( TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics() ) );
    }

    public static DisplayMetrics getDisplayMetrics()
    {
        return TicketBaseApplication.getContext().getResources().getDisplayMetrics();
    }

    /**
     * Shows the list's empty view while its adapter has no rows, and the list otherwise.
     */
    public void checkEmpty( ListView listView )
    {
        ListAdapter adapter = listView.getAdapter();
        boolean empty = adapter == null || adapter.isEmpty();
        View emptyView = listView.getEmptyView();
        if( emptyView != null )
        {
            emptyView.setVisibility( empty ? View.VISIBLE : View.GONE );
            listView.setVisibility( empty ? View.GONE : View.VISIBLE );
        }
    }

    /**
     * Sets the list's height to the sum of its rows, so that it shows every row inside a scrolling parent.
     */
    public void fixListViewHeight( ListView listView )
    {
        ListAdapter adapter = listView.getAdapter();
        if( adapter == null )
            return;
        int width = View.MeasureSpec.makeMeasureSpec( listView.getWidth(), View.MeasureSpec.AT_MOST );
        int height = 0;
        for( int i = 0; i < adapter.getCount(); i++ )
        {
            View item = adapter.getView( i, null, listView );
            item.measure( width, View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED ) );
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if( params == null )
            return;
        params.height = height + listView.getDividerHeight() * Math.max( 0, adapter.getCount() - 1 );
        listView.setLayoutParams( params );
    }

    /**
     * An input filter that lets at most the given number of digits follow the decimal point.
     */
    public InputFilter createDecimalFilter( final int decimals )
    {
        return new InputFilter()
        {
            @Override
            public CharSequence filter( CharSequence source, int start, int end, Spanned dest, int dstart, int dend )
            {
                String result = dest.subSequence( 0, dstart ) + source.subSequence( start, end ).toString()
                        + dest.subSequence( dend, dest.length() );
                int point = result.indexOf( '.' );
                if( point >= 0 && ( result.indexOf( '.', point + 1 ) >= 0 || result.length() - point - 1 > decimals ) )
                    return "";
                return null;
            }
        };
    }

    /**
     * Asks whether to leave the app; confirming closes the activity.
     */
    public void confirmExit( final Activity activity, String appName )
    {
        new AlertDialog.Builder( activity )
                .setTitle( appName )
                .setMessage( R.string.confirm_exit )
                .setPositiveButton( android.R.string.ok, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick( DialogInterface dialog, int which )
                    {
                        activity.finish();
                    }
                } )
                .setNegativeButton( android.R.string.cancel, null )
                .show();
    }
}
