/*
 * Base for dialog body builders: it creates a vertical LinearLayout (layout) that content goes
 * into and an outer view (container) that wraps it. It also offers helpers to add a title, move a
 * view into layout, and add a button footer. A layout-building step must run before addTitle,
 * attach or getHolder, since each adds to layout.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import common.DimenUtils;
import ui.widget.HostHolder;
import ui.widget.CircleParams;
import contract.FooterView;
import app.ui.compat.StatusBarSpacerView;

public abstract class ItemBuilder implements HostHolder {
    public ViewGroup container;
    public LinearLayout layout;
    public CardItemBuilder card;
    public final Context context;
    public final CircleParams spec;

    public ItemBuilder(Context context, CircleParams spec) {
        this.context = context;
        this.spec = spec;
    }

    /**
     * Adds the title view when the spec has a title.
     */
    public final void addTitle() {
        if (spec.section != null) {
            TitleView titleView = new TitleView(context, spec);
            layout.addView(titleView);
        }
    }

    /**
     * Detaching from any current parent first lets the same view be re-added to a newly built
     * layout; Android refuses to add a view that already has a parent.
     */
    public final void attach(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) parent.removeView(view);
        layout.addView(view);
    }

    @Override
    public FooterView getHolder() {
        // A new footer is built on every call. When it has any button, a spacer is added above it,
        // and if the content is a RetryPolicy with a footer item, that item is added to the
        // footer's items once.
        card = new CardItemBuilder(context, spec, 0);
        boolean noButtons = card.negativeButton == null && card.neutralButton == null && card.positiveButton == null;

        if (!noButtons) {
            layout.addView(new StatusBarSpacerView(context, 0));
            Object tag = getTag();
            FooterItem section = null;
            if (tag instanceof RetryPolicy) {
                section = ((RetryPolicy) tag).section;
            }
            if (section != null) {
                if (!card.items.contains(section)) {
                    card.items.add(section);
                }
            }
        }
        layout.addView(card);
        return card;
    }

    /**
     * The card is flat and transparent, with its corner radius taken from the dialog params in dp.
     */
    public final CardView createCard() {
        CardView cardView = new CardView(context);
        cardView.setCardElevation(0f);
        cardView.setCardBackgroundColor(Color.TRANSPARENT);
        cardView.setRadius(DimenUtils.dpToPx(context, spec.dialogParams.radius));
        return cardView;
    }

    /**
     * A vertical layout in a card; when the spec has a footer the card is wrapped in a transparent vertical
     * LinearLayout.
     */
    public final void buildCardLayout() {
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        //The card
        ViewGroup card = createCard();
        card.addView(layout);
        if (spec.footer == null) {
            container = card;
        } else {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackgroundColor(Color.TRANSPARENT);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.addView(card);

            container = linearLayout;
        }
    }
}
