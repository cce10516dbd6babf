/*
 * Keeps the latest step, accelerometer and gyroscope readings in object-wide fields and exposes
 * them through read-only properties. Each init method scans the device sensor list and, if a
 * matching type is present, registers the single shared listener with the system SensorManager at
 * its own rate. unregisterSensor detaches that listener from every sensor at once. Gyroscope rates
 * are integrated between consecutive events into cumulative angles, so those values depend on the
 * timestamp reset in initGyroscopeSensor.
 */
package com.dq.ad

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.jvm.JvmStatic

/**
 * 传感器工具类
 */
object SensorUtil {

    /**
     * Overwritten with each counter event, so it holds the counter's last reported value rather
     * than a sum kept here.
     */
    private var _stepCounter: Int = 0 //累计步数计数器
    /**
     * Incremented once per detector event whose value is 1.0.
     */
    private var _stepDetector: Int = 0 //单次计步器 单次检测到一个步伐信号
    private var _accelerometerXYZ: String = ""//加速器坐标 拿到x y z 三个方向的加速坐标，但是我们打印出来的数据是浮点类型

    // 角速度坐标信息
    private var timestamp = 0L
    /**
     * Converts nanosecond event timestamps to seconds, so a gap of 200,000,000 ns becomes 0.2.
     */
    private val NS2S = 1.0f / 1000000000.0f
    /**
     * Running rotation per axis in radians; initGyroscopeSensor resets only timestamp, so these
     * keep their totals across re-registration.
     */
    private val angles = FloatArray(3)
    private var _angleXYZ: String = ""

    /**
     * Each property returns the last value written by the listener, and stays at its initial value
     * until a matching event arrives.
     */
    val accelerometerXYZ: String
        get() = _accelerometerXYZ

    val angleXYZ: String
        get() = _angleXYZ

    val stepDetector: Int
        get() = _stepDetector

    val stepCounter: Int
        get() = _stepCounter

    @JvmStatic
    fun initStepSensor(context: Context) {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        // Registration happens once per listed sensor of a matching type, always using the default
        // sensor of that type.
        val deviceSensors: MutableList<Sensor> = sensorManager.getSensorList(Sensor.TYPE_ALL)
        // Weighted tally: +1 per step detector and +10 per step counter, so one of each gives 11;
        // only zero is checked.
        var supportStepDetector = 0

        for (sensor in deviceSensors) {
            when (sensor.type) {
                Sensor.TYPE_STEP_DETECTOR -> {
                    /* 当前设备支持步行检测器功能 */
                    supportStepDetector++
                    sensorManager.registerListener(
                        sensorEventListener,
                        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR),
                        SensorManager.SENSOR_DELAY_FASTEST
                    )
                }
                Sensor.TYPE_STEP_COUNTER -> {
                    /* 当前设备支持计步器功能 */
                    supportStepDetector += 10
                    sensorManager.registerListener(
                        sensorEventListener,
                        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER),
                        SensorManager.SENSOR_DELAY_FASTEST
                    )
                }
            }
        }

        // Zero means neither type was listed; the method only prints and registers nothing.
        if (supportStepDetector == 0) { /* 说明两个计步功能都不支持 */
            println("当前设备不支持计步器，请检查是否存在步行检测传感器和计步器")
        }
    }

    @JvmStatic
    fun initGyroscopeSensor(context: Context) {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        val deviceSensors: MutableList<Sensor> = sensorManager.getSensorList(Sensor.TYPE_ALL)
        var supportGyroscopeDetector = false

        for (sensor in deviceSensors) {
            // Presence check only; registration below uses the default gyroscope.
            if ((Sensor.TYPE_GYROSCOPE == sensor.type)) { /* 说明有陀螺仪功能 */
                supportGyroscopeDetector = true
            }
        }
        if (!supportGyroscopeDetector) {
            println("当前设备不支持陀螺仪，请检查是否存在陀螺仪传感器")
            return
        }
        // SensorManager.SENSOR_DELAY_NORMAL 200毫秒 约1秒钟5次
        timestamp = 0L
        // timestamp is cleared first so the first event only records its time instead of
        // integrating over a stale gap.
        sensorManager.registerListener(
            sensorEventListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    @JvmStatic
    fun initAccelerometerSensor(context: Context) {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        val deviceSensors: MutableList<Sensor> = sensorManager.getSensorList(Sensor.TYPE_ALL)
        var supportAccelerometerDetector = false

        for (sensor in deviceSensors) {
            if ((Sensor.TYPE_ACCELEROMETER == sensor.type)) { /* 说明有加速度功能 */
                supportAccelerometerDetector = true
            }
        }
        // Without an accelerometer the method returns before registering anything.
        if (!supportAccelerometerDetector) {
            println("当前设备不支持加速度，请检查是否存在加速度传感器")
            return
        }
        // SensorManager.SENSOR_DELAY_NORMAL 200毫秒 约1秒钟5次
        // SensorManager.SENSOR_DELAY_UI 60毫秒 约1秒钟17次
        sensorManager.registerListener(
            sensorEventListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_UI
        )
    }

    @JvmStatic
    fun unregisterSensor(context: Context) {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Removes the shared listener from all sensors it is registered on, including ones added
        // by other init methods.
        sensorManager.unregisterListener(sensorEventListener)
    }

    private val sensorEventListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            if (event == null) {
                return
            }
            val sensor = event.sensor ?: return
            when (sensor.type) {
                Sensor.TYPE_STEP_DETECTOR -> {
                    // Detector events are counted only when the reported value equals exactly 1.0.
                    if (event.values[0] == 1.0f) { /* sensor.values[0]非0即1。 */
                        _stepDetector++
                    }
                }
                Sensor.TYPE_STEP_COUNTER -> {
                    // toInt truncates the float reading, for example 1234.9 becomes 1234.
                    _stepCounter = event.values[0].toInt() //计步器返回的步数
                }
                Sensor.TYPE_ACCELEROMETER -> { //加速度传感器
                    val x = event.values[0]
                    val y = event.values[1]
                    val z = event.values[2]
                    // Formatting uses the default locale with two decimals, so x 0.126 appears as
                    // "x:0.13".
                    _accelerometerXYZ = "x:" + String.format("%.2f", x) + ",y:" + String.format("%.2f", y) + ",z:" + String.format("%.2f", z)
                }
                Sensor.TYPE_GYROSCOPE -> { //角速度传感器
                    // Skipped on the first event after a reset, since no earlier time exists to
                    // form dT.
                    if (timestamp != 0L) {
                        // With timestamps 1,000,000,000 and 1,200,000,000 ns, dT is 0.2 s; a rate
                        // of 0.5 rad/s then adds 0.1 rad, about 5.73 degrees.
                        val dT = (event.timestamp - timestamp) * NS2S
                        angles[0] += event.values[0] * dT
                        angles[1] += event.values[1] * dT
                        angles[2] += event.values[2] * dT
                        // Degrees are stored unrounded, unlike the two-decimal accelerometer
                        // string.
                        val angleX = Math.toDegrees(angles[0].toDouble())
                        val angleY = Math.toDegrees(angles[1].toDouble())
                        val angleZ = Math.toDegrees(angles[2].toDouble())
                        _angleXYZ = "x:$angleX" + ",y:" + angleY + ",z:" + angleZ
                    }
                    // Updated on every gyroscope event so the next event measures only its own
                    // interval.
                    timestamp = event.timestamp
                }
            }
        }

        // Accuracy changes are ignored; readings are used whatever their accuracy.
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }

    }


}
