package com.belvetec.healthmall.health.event;

/**
 * EventBus message subscribed to by DynamicFragment (MyEventBusIndex); it carries nothing.
 */
public class VideoRPEvent {
}
