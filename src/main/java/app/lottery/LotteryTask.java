/*
 * Runs one deferred action whose kind is fixed by type, with up to three arguments stored as plain
 * objects and cast inside run(). Its cases refresh a player's period queue, dispatch player
 * commands, forward error and load callbacks, update list items, write bytes, cache bitmaps and
 * send an IM message, and by default they bind a drawn lottery issue to its view. Each argument
 * must already have the type its case casts it to, or run() fails with a ClassCastException.
 */
package app.lottery;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.view.animation.DecelerateInterpolator;

import com.quanelin.im.ImClient;
import com.tencent.imsdk.v2.V2TIMCallback;

import java.util.ArrayList;
import java.util.List;

import adapter.BaijialeAdapter;
import adapter.OpenLotteryAdapter;
import app.adapter2.LiuHeCaiNumAdapter;
import app.media.source.LoadError;
import app.media.source.LoadEvent;
import app.media.source.LoadListener;
import app.media.source.PeriodId;
import app.ui.holder.CardImageRegistrar;
import app.ui.holder.Command;
import app.ui.holder.Dispatcher;
import app.ui.holder.PlayerHolder;
import app.ui.holder.ProxyHolder;
import base.Constants;
import bean.BetItem;
import display.DisplayUtils;
import events.ErrorEvent;
import events.ErrorListener;
import images.ImageHolder;
import items.Adapter2;
import items.ItemCache;
import items.ItemData;
import items.ItemHolder;
import items.ItemState;
import items.ItemView;
import items.StreamWriter;
import logging.LogHolder;
import model.LotteryIssue;
import queue.PeriodQueue;
import results.ResultHolder;
import results.ResultList;
import session.Session;
import views.ViewItem;
import views.ViewState;
import app.room.view.ControlAnimListener;
import app.room.view.LotteryViewHolder;

import com.quanelin.myframe.R;

/*
 * Deferred action; type selects which of the bodies in run() is executed.
 */
public final class LotteryTask implements Runnable
{
	/**
	 * Selects the case in run(), and any value outside 0 to 9 takes the default view-binding
	 * branch.
	 */
	public final int type;
	public final Object first;
	public final Object second;
	public final Object third;

	public LotteryTask(final Object first, final Object second, final Object third, final int type)
	{
		this.type = type;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final void run()
	{
		switch (this.type)
		{
			case 0:
			{
				ProgressTarget target = (ProgressTarget) first;
				ResultHolder holder = (ResultHolder) second;
				PeriodId periodId = (PeriodId) third;
				// Each getClass() call on a reference in this method throws NullPointerException
				// if that reference is null; here this happens before any queue state changes.
				target.getClass();
				ResultList periods = holder.build();
				PlayerHolder playerHolder = (PlayerHolder) target.player;
				Player player = playerHolder.player;
				player.getClass();
				PeriodQueue queue = playerHolder.periodQueue;
				queue.getClass();
				queue.periods = com.google.common.collect.u91b_2.ಊ(periods);
				// On an empty result the playing and reading periods keep their previous values.
				if (!periods.isEmpty())
				{
					queue.playingPeriod = (PeriodId) periods.get(0);
					periodId.getClass();
					queue.readingPeriod = periodId;
				}
				// The current period is recomputed only when none is set, so an existing one
				// survives the new list.
				if ((PeriodId) queue.currentPeriod == null)
				{
					queue.currentPeriod = PeriodQueue.findCurrentPeriod(player, (com.google.common.collect.u91b_2) queue.periods,
							(PeriodId) queue.playingPeriod, (Period) queue.period);
				}
				queue.update(((PlayerWrapper) player).currentTimeline());
				return;
			}
			case 1:
			{
				ProxyHolder proxy = (ProxyHolder) first;
				Callback callback = (Callback) second;
				Session session = (Session) third;
				PlayerRef ref = (PlayerRef) proxy.target;
				int flag = Constants.FLAG;
				ref.getClass();
				PlayerWrapper wrapper = ((PlayerRef) proxy.target).player;
				wrapper.getClass();
				PlayerHolder playerHolder = (PlayerHolder) wrapper.holder;
				Dispatcher dispatcher = playerHolder.createDispatcher();
				// Message 1009 carries the callback and session in a Command tagged 0, and case 7
				// sends 1017 with tag 1 the same way.
				playerHolder.send(dispatcher, 1009, new Command(dispatcher, callback, session, 0));
				return;
			}
			case 2:
			{
				ErrorEvent event = (ErrorEvent) first;
				ErrorListener listener = (ErrorListener) second;
				Exception error = (Exception) third;
				// Passes the event's index and id along with the exception unchanged, and case 3
				// does the same for load errors.
				listener.onError(event.index, event.id, error);
				return;
			}
			case 3:
			{
				LoadEvent event = (LoadEvent) first;
				LoadListener listener = (LoadListener) second;
				LoadError error = (LoadError) third;
				listener.onEvent(event.index, event.id, error);
				return;
			}
			case 4:
			{
				CardImageRegistrar.check(((ProxyHolder) first).target);
				int level = LogHolder.LEVEL;
				throw null;
			}
			case 5:
			{
				ItemHolder holder = (ItemHolder) first;
				String text = (String) second;
				Adapter2 adapter = (Adapter2) third;
				ItemState state = (ItemState) holder.parent.state;
				state.text = text;
				ItemData data = adapter.getData();
				ItemView view = state.view;
				// Without adapter data the cache is left alone, but the view is still refreshed to
				// show the new text.
				if (data != null)
				{
					ItemCache cache = view.cache;
					int position = adapter.getPosition();
					cache.store.items.put(position, data);
					view.dirty = true;
				}
				view.refresh();
				return;
			}
			case 6:
			{
				StreamWriter writer = (StreamWriter) first;
				byte[] bytes = (byte[]) second;
				writer.getClass();
				try
				{
					// A write failure is caught and not rethrown, so the caller never sees it.
					writer.output.write(bytes);
				}
				catch (Exception e)
				{
					if (!writer.owner.closed)
					{
						writer.owner.listener.getClass();
					}
				}
				return;
			}
			case 7:
			{
				ViewItem item = (ViewItem) first;
				Callback callback = (Callback) second;
				Session session = (Session) third;
				item.getClass();
				int flag = Constants.FLAG;
				ViewState state = item.state;
				state.getClass();
				// The item's state must itself be a PlayerRef for this cast to succeed.
				PlayerWrapper wrapper = ((PlayerRef) state).player;
				wrapper.getClass();
				PlayerHolder playerHolder = (PlayerHolder) wrapper.holder;
				Dispatcher dispatcher = playerHolder.createDispatcher();
				playerHolder.send(dispatcher, 1017, new Command(dispatcher, callback, session, 1));
				return;
			}
			case 8:
			{
				ImageHolder holder = (ImageHolder) first;
				Bitmap bitmap = (Bitmap) second;
				String key = (String) third;
				holder.bitmaps.put(key, bitmap);
				return;
			}
			case 9:
			{
				ImClient.sendMessage((String) first, (String) second, (V2TIMCallback) third);
				return;
			}
			default:
			{
				LotteryViewHolder holder = (LotteryViewHolder) first;
				LotteryIssue issue = (LotteryIssue) second;
				// Results go on the holder first because every adapter below except the single-bet
				// one is built from holder.results.
				holder.results = (List) third;
				holder.nameView.setText(issue.getName());
				holder.issueView.setText(issue.getLotteryIssue() + "\u671f");
				// Ids are first matched by their remainder mod 5. For example, id 7 gives 2 and
				// item_open_lottery_saizi, 9 gives 4 and 8 gives 3. Id 2001 leaves remainder 1, so
				// it passes these tests and reaches its own check. Other ids fall to the common
				// layout, and this includes negative ones, whose remainders are never 2, 3 or 4.
				if (issue.getId() % 5 == 2)
				{
					OpenLotteryAdapter adapter = new OpenLotteryAdapter(R.layout.item_open_lottery_saizi, 8, holder.getActivity(),
							holder.results);
					holder.listView.setAdapter(adapter);
				}
				else if (issue.getId() % 5 == 4)
				{
					LiuHeCaiNumAdapter adapter = new LiuHeCaiNumAdapter(holder.getActivity(), holder.results);
					holder.listView.setAdapter(adapter);
				}
				else if (issue.getId() % 5 == 3)
				{
					OpenLotteryAdapter adapter = new OpenLotteryAdapter(R.layout.item_open_lottery_saiche, 7,
							holder.getActivity(), holder.results);
					holder.listView.setAdapter(adapter);
				}
				else if (issue.getId() == 2001)
				{
					// Builds a one-element list that holds only the issue's code instead of using
					// holder.results.
					ArrayList list = new ArrayList<>();
					BetItem item = new BetItem();
					item.setCode(issue.getCode());
					list.add(item);
					BaijialeAdapter adapter = new BaijialeAdapter(R.layout.item_baijiale_lottery_open, 0,
							holder.getActivity(), list);
					holder.listView.setAdapter(adapter);
				}
				else
				{
					OpenLotteryAdapter adapter = new OpenLotteryAdapter(R.layout.item_open_lottery_common, 9,
							holder.getActivity(), holder.results);
					holder.listView.setAdapter(adapter);
				}
				// The animator set is built once per holder and then reused, so the listener is
				// attached only once.
				if (holder.animatorSet == null)
				{
					// Slides the holder in from one screen width to the left to its resting
					// position over 1200 ms, slowing as it arrives.
					ObjectAnimator animator = ObjectAnimator.ofFloat(holder, "translationX",
							new float[]{-DisplayUtils.getScreenWidth(holder), 0.0F});
					animator.setInterpolator(new DecelerateInterpolator());
					animator.setDuration(1200L);
					(holder.animatorSet = new AnimatorSet()).playTogether(animator);
					holder.animatorSet.addListener(new ControlAnimListener(holder, 0));
				}
				// Runs on every bind, so the slide-in plays each time an issue is shown.
				holder.animatorSet.start();
				return;
			}
		}
	}
}
