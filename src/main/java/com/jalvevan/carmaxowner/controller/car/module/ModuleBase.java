package com.jalvevan.carmaxowner.controller.car.module;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for a card on the car screen; the fragment's sorted list orders modules by displayOrder and
 * tells them apart by id.
 */
public abstract class ModuleBase {
  /**
   * A String represent this specific module. Must be unique and ensured to be set in subclass.
   */
  public String id;
  /**
   * The order in which this module will be shown over other modules. Higher numbers mean other modules will be higher.
   * Must be set in subclass.
   */
  public int displayOrder;
  /**
   * The Title of this module. Must be set in subclass.
   */
  public String title;
  /**
   * Icon to be displayed along with the title. Must be set in subclass.
   */
  public Drawable titleIcon;
  /**
   * The context of this module. Must be set in subclass.
   */
  public Context moduleContext;
  /**
   * A flag to set this module as viewable by the user. Must start as false, but can be set in subclass.
   */
  public boolean isVisible;

  /**
   * Called by the ModulesAdapter to bind data to a custom view.
   *
   * @param holder The ViewHolder created by the ModulesAdapter for this module's view type.
   */
  public abstract void bind(RecyclerView.ViewHolder holder);

  /**
   * Compares displayOrder, id and title only; the sorted list uses this to decide whether a row
   * needs rebinding.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (o == null || getClass() != o.getClass()) return false;

    ModuleBase that = (ModuleBase) o;

    if (displayOrder != that.displayOrder) return false;
    if (id != null ? !id.equals(that.id) : that.id != null) return false;

    return title != null ? title.equals(that.title) : that.title == null;
  }

  /**
   * Uses the same three fields as equals, so equal modules hash alike.
   */
  @Override
  public int hashCode() {
    int result = displayOrder;
    result = 31 * result + (id != null ? id.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);

    return result;
  }

  public void registerEventBus() {
    EventBus eventBus = EventBus.getDefault();

    // The check makes repeated calls harmless, since registering the same object twice would
    // throw.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  /**
   * Called from the fragment's onDestroyView for each module in the list.
   */
  public void releaseResources() {
    unregisterEventBus();
  }

  public void unregisterEventBus() {
    EventBus eventBus = EventBus.getDefault();

    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
  }
}
